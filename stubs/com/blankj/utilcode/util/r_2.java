// Stands in for utilcodex's ClipboardUtils under its shrunken name; hands on to ClipboardUtils.
package com.blankj.utilcode.util;

public final class r_2 {
    private r_2() {
    }

    public static CharSequence f() {
        return ClipboardUtils.getText();
    }
}
