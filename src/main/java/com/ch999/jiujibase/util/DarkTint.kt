package com.ch999.jiujibase.util

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView

/** Dims a picture in dark mode (a dark tint over it) and shows it as it is otherwise. */
fun ImageView.applyDarkTint() {
    if (PririlixCommonUtils.isDarkModeOn()) {
        setColorFilter(Color.argb(0x66, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
    } else {
        clearColorFilter()
    }
}
