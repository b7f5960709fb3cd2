/*
 * Parses nullable strings into numbers. Null, malformed or out-of-range text returns the given
 * default, which is zero when omitted. For example, "12.5".parseInt() gives 0, while
 * "12.5".parseDouble() gives 12.5.
 */
package com.ch999.lib.common.extension

fun String?.parseDoubleOrDefault(default: Double = 0.0): Double {
    return this?.toDoubleOrNull() ?: default
}

fun String?.parseDouble(): Double = parseDoubleOrDefault()

fun String?.parseFloatOrDefault(default: Float = 0f): Float {
    return this?.toFloatOrNull() ?: default
}

fun String?.parseFloat(): Float = parseFloatOrDefault()

fun String?.parseIntOrDefault(default: Int = 0): Int {
    return this?.toIntOrNull() ?: default
}

fun String?.parseInt(): Int = parseIntOrDefault()

fun String?.parseLongOrDefault(default: Long = 0L): Long {
    return this?.toLongOrNull() ?: default
}

fun String?.parseLong(): Long = parseLongOrDefault()
