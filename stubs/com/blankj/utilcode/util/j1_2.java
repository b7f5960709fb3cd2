// Stands in for utilcodex's RegexUtils under its shrunken name; hands on to RegexUtils.
package com.blankj.utilcode.util;

public final class j1_2 {
    private j1_2() {
    }

    public static boolean k(String regex, CharSequence input) {
        return RegexUtils.isMatch(regex, input);
    }
}
