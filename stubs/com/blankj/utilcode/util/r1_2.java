// Stands in for utilcodex's SPUtils under its shrunken name; hands on to SPUtils.
package com.blankj.utilcode.util;

public final class r1_2 {
    private final SPUtils sp;

    private r1_2(SPUtils sp) {
        this.sp = sp;
    }

    public static r1_2 i() {
        return new r1_2(SPUtils.getInstance());
    }

    public boolean f(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void F(String key, boolean value) {
        sp.put(key, value);
    }
}
