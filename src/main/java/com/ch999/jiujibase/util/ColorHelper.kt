package com.ch999.jiujibase.util

import android.graphics.Color

/** Colours that the server sends as text ("#RRGGBB"). */
object ColorHelper {
    /** The colour that [color] names; where it is empty or no colour, the one [default] gives (none by default). */
    @JvmStatic
    @JvmOverloads
    fun getColorOrDefault(color: String?, default: () -> Int = { Color.TRANSPARENT }): Int {
        if (color.isNullOrEmpty()) return default()
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default()
        }
    }
}
