@file:JvmName("ColorParsing")
package colors

import com.ch999.jiujibase.util.ColorUtils

/** Parses a color string such as "#FF0000" or "FF0000"; a missing or bad one gives the helper's default. */
fun parseColor(color: String?): Int = ColorUtils.parseColorOrDefault(color)

/** Parses a color string, or gives [default] when it is missing or cannot be parsed. */
fun parseColorOr(color: String?, default: Int): Int = ColorUtils.parseColorOrDefault(color) { default }
