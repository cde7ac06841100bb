/*
 * Typed getters over a HashMap: each reads the key with the plain get and returns the stored value
 * only if its runtime class matches, else the caller's default, so absent keys, null values and
 * other types all act alike.
 */
package io.cens.android.sdk.recording.internal.utils.collections;

import java.util.HashMap;
import java.util.List;

/**
 * A typed variant of the HashMap that returns stored values only when they match the requested type.
 */
public class TypedHashMap<K, V, L> extends HashMap<K, V> implements TypedMap<K, V, L> {

    @Override
    public boolean getBoolean(K key, boolean defaultValue) {
        V entry = super.get(key);
        if (null != entry && entry instanceof Boolean) {
            return (Boolean) entry;
        }
        return defaultValue;
    }

    @Override
    public float getFloat(K key, float defaultValue) {
        V entry = super.get(key);
        // A value stored as a Double 1.5 or an Integer 2 fails this check and yields the default,
        // since no numeric widening is done.
        if (null != entry && entry instanceof Float) {
            return (Float) entry;
        }
        return defaultValue;
    }

    @Override
    public int getInt(K key, int defaultValue) {
        V entry = super.get(key);
        if (null != entry && entry instanceof Integer) {
            return (Integer) entry;
        }
        return defaultValue;
    }

    @Override
    public List<L> getList(K key, List<L> defaultValue) {
        V entry = super.get(key);
        if (null != entry && entry instanceof List<?>) {
            // Only the List itself is checked; its elements are cast to L unchecked.
            return (List<L>) entry;
        }
        return defaultValue;
    }

    @Override
    public String getString(K key, String defaultValue) {
        V entry = super.get(key);
        if (null != entry && entry instanceof String) {
            return (String) entry;
        }
        return defaultValue;
    }
}
