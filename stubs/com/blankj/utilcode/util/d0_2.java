// Stands in for utilcodex's FileUtils under its shrunken name; hands on to FileUtils.
package com.blankj.utilcode.util;

public final class d0_2 {
    private d0_2() {
    }

    public static boolean p(String filePath) {
        return FileUtils.delete(filePath);
    }
}
