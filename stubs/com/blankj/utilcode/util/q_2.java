// Stands in for utilcodex's ClickUtils under its shrunken name; hands on to ClickUtils.
package com.blankj.utilcode.util;

import android.view.View;

public final class q_2 {
    private q_2() {
    }

    public static void c(View view, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(view, listener);
    }

    public static void e(View[] views, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(views, listener);
    }
}
