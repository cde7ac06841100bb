package io.cens.android.sdk.core.internal.utils;

import java.util.Locale;

/**
 * Language helpers.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /**
     * The Accept-Language value for the default locale, e.g. "en-US".
     */
    public static String getAcceptLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
