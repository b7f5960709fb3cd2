// Stands in for utilcodex's CollectionUtils under its shrunken name; hands on to CollectionUtils.
package com.blankj.utilcode.util;

import java.util.Collection;

public final class u_2 {
    private u_2() {
    }

    public static boolean r(Collection collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static boolean t(Collection collection) {
        return CollectionUtils.isNotEmpty(collection);
    }
}
