package io.cens.android.sdk.recording.internal.utils.collections;

import java.util.List;
import java.util.Map;

/**
 * An extended variant of the default map structure which allows for <b>type checked</b> retrieval
 * methods which gracefully handle type-mismatch.
 */
public interface TypedMap<K, V, L> extends Map<K, V> {

    /**
     * Retrieves a boolean value. If a value does not exist, or is a different type, the supplied
     * default value will be returned.
     *
     * @return the resolved value
     */
    boolean getBoolean(K key, boolean defaultValue);

    /**
     * Retrieves a float value. If a value does not exist, or is a different type, the supplied
     * default value will be returned.
     *
     * @return the resolved value
     */
    float getFloat(K key, float defaultValue);

    /**
     * Retrieves an integer value. If a value does not exist, or is a different type, the supplied
     * default value will be returned.
     *
     * @return the resolved value
     */
    int getInt(K key, int defaultValue);

    /**
     * Retrieves a list value. If a value does not exist, or is a different type, the supplied
     * default value will be returned.
     *
     * @return the resolved value
     */
    List<L> getList(K key, List<L> defaultValue);

    /**
     * Retrieves a String value. If a value does not exist, or is a different type, the supplied
     * default value will be returned.
     *
     * @return the resolved value
     */
    String getString(K key, String defaultValue);
}
