// Stands in for utilcodex's MapUtils under its shrunken name; hands on to MapUtils.
package com.blankj.utilcode.util;

import java.util.Map;

public final class m0_2 {
    private m0_2() {
    }

    public static boolean c(Map map) {
        return MapUtils.isEmpty(map);
    }
}
