// Stands in for the gaya SDK's key-value bundle: a map read with a default.
package com.tencent.gaya.framework.tools;

import java.util.HashMap;
import java.util.Map;

public class KVMap {
    private final Map<Object, Object> values = new HashMap<>();

    public synchronized boolean has(Object key) {
        return values.containsKey(key);
    }

    public synchronized KVMap set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Object key, T def) {
        return values.containsKey(key) ? (T) values.get(key) : def;
    }

    public static final class KeyValues extends KVMap {
        public <T> void addValue(String key, Class<T> type, T value) {
            set(key, value);
        }

        public <T> T getValue(String key, Class<T> type) {
            return get(key, null);
        }
    }
}
