/*
 * Serializes nested maps and collections to MessagePack by recursion. packMap writes a map header,
 * then each key as a string, and hands each value to pack. pack dispatches on type and calls back
 * into packMap for nested maps. The key argument grows into a slash-separated path that is used
 * only in the warning for values written as text.
 */
package io.cens.android.sdk.recording.internal.utils;

import io.cens.android.sdk.core.internal.utils.Logger;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import org.msgpack.core.MessagePacker;

/**
 * Writes upload chunks (nested maps and lists of plain values) as MessagePack.
 */
public final class Packer {

    private Packer() {
    }

    /**
     * @param key The path of the map in the chunk, used in log lines.
     */
    public static void packMap(MessagePacker packer, String key, Map<?, ?> map) throws IOException {
        // The header count is taken from size() before iterating, so the map must not change while
        // it is being written.
        packer.packMapHeader(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys are always written as strings, so an Integer key 3 becomes "3".
            packer.packString(String.valueOf(entry.getKey()));
            pack(packer, key + "/" + entry.getKey(), entry.getValue());
        }
    }

    private static void pack(MessagePacker packer, String key, Object value) throws IOException {
        if (value == null) {
            packer.packNil();
        } else if (value instanceof Map) {
            packMap(packer, key, (Map<?, ?>) value);
        } else if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            packer.packArrayHeader(collection.size());
            for (Object item : collection) {
                // Elements keep the collection's own path, so a warning from inside a list named
                // "points" under "root" reads "root/points".
                pack(packer, key, item);
            }
        } else if (value instanceof String) {
            packer.packString((String) value);
        } else if (value instanceof Boolean) {
            packer.packBoolean((Boolean) value);
        } else if (value instanceof Double) {
            packer.packDouble((Double) value);
        } else if (value instanceof Float) {
            packer.packFloat((Float) value);
        } else if (value instanceof Number) {
            // Double and Float are tested first so they keep their fraction. Other Number types,
            // such as Integer or Long, are written through longValue().
            packer.packLong(((Number) value).longValue());
        } else if (value instanceof byte[]) {
            packer.packBinaryHeader(((byte[]) value).length);
            packer.writePayload((byte[]) value);
        } else {
            Logger.w("Packer", "Packing value as text. key=%s type=%s", key, value.getClass().getSimpleName());
            packer.packString(value.toString());
        }
    }
}
