/*
 * Validates public API arguments by throwing an IllegalArgumentException whose message names the
 * argument and the rule it broke; each method returns normally when the value passes.
 */
package io.cens.android.sdk.core.internal.utils;

import android.text.TextUtils;

/**
 * Argument checks for the public API. Each throws IllegalArgumentException naming the argument.
 */
public final class Check {

    /**
     * Private, so the class is used only through its static methods.
     */
    private Check() {
    }

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null.");
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one throws.
     */
    public static void notNullOrEmpty(String value, String name) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(name + " must not be null or empty.");
        }
    }

    /**
     * The minimum is inclusive: a value of 5 with minimum 5 passes, and 4 throws.
     */
    public static void equalsOrLargerThan(long value, String name, long minimum) {
        if (value < minimum) {
            throw new IllegalArgumentException(name + " must be " + minimum + " or larger.");
        }
    }

    /**
     * Lower bound included, upper bound excluded.
     */
    public static void inRange(double value, String name, double minimum, double maximum) {
        // With bounds 0 and 1, the value 0 passes and 1 throws.
        if (value < minimum || value >= maximum) {
            throw new IllegalArgumentException(name + " must be in [" + minimum + ", " + maximum + ").");
        }
    }

    /**
     * Both bounds are included here: with bounds 0 and 1, the value 1 passes and 1.0001 throws.
     */
    public static void inRangeInclusive(double value, String name, double minimum, double maximum) {
        if (value < minimum || value > maximum) {
            throw new IllegalArgumentException(name + " must be in [" + minimum + ", " + maximum + "].");
        }
    }

    /**
     * Class.isInstance returns false for null, so a null value also throws.
     */
    public static void isInstanceOf(Object value, String name, Class<?> type) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(name + " must be a " + type.getSimpleName() + ".");
        }
    }
}
