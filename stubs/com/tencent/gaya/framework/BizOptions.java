// Stands in for the gaya SDK's options: values kept by attribute, read with a default.
package com.tencent.gaya.framework;

import com.tencent.gaya.framework.tools.KVMap;

import java.util.Objects;

public class BizOptions extends KVMap {
    public <T> T getValue(Enum<?> key, Class<T> type, T def) {
        return get(key, def);
    }

    public boolean isEquals(Enum<?> key, Class<?> type, Object value) {
        return Objects.equals(get(key, null), value);
    }

    public boolean getBoolValue(Enum<?> key) {
        return Boolean.TRUE.equals(get(key, null));
    }

    public String getStringValue(Enum<?> key) {
        Object value = get(key, null);
        return value == null ? null : String.valueOf(value);
    }
}
