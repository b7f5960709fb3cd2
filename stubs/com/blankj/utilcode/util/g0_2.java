// Stands in for utilcodex's GsonUtils under its shrunken name; hands on to GsonUtils.
package com.blankj.utilcode.util;

public final class g0_2 {
    private g0_2() {
    }

    public static <T> T h(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
