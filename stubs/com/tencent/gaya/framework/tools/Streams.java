// Stands in for the gaya SDK's stream and collection helpers, over java.io and java.util.
package com.tencent.gaya.framework.tools;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Streams {
    private Streams() {
    }

    public interface Callback<T> {
        void callback(T value);
    }

    public static void pipe(byte[] data, OutputStream out) throws IOException {
        out.write(data);
        out.flush();
    }

    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static <T> List<T> asList(T[] array) {
        return array == null ? new ArrayList<>() : Arrays.asList(array);
    }

    /** The value under key, or def when the map is null or holds none. */
    public static <K, V> V singleWhere(Map<K, V> map, K key, V def) {
        V value = map == null ? null : map.get(key);
        return value == null ? def : value;
    }
}
