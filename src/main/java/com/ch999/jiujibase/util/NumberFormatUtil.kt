/*
 * Turns numeric strings into plain decimal text with no trailing zeros and at most 11 fraction
 * digits; non-numeric strings come back unchanged, and null becomes empty.
 */
package com.ch999.jiujibase.util

import com.blankj.utilcode.util.RegexUtils
import java.text.DecimalFormat

/**
 * 数字格式化工具类
 */
object NumberFormatUtil {
    fun formatPlainNumber(value: String?): String {
        var number = ""
        if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", value)
            || RegexUtils.isMatch(
                "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$",
                value
            )
        ) {
            if (value != null) {
                try {
                    val y = parseDouble(value)
                    // For example, "12.500" gives "12.5" and "7.0" gives "7".
                    number = DecimalFormat("###################.###########").format(y)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            number = value ?: ""
        }
        return number
    }

    fun parseDouble(str: String) = str.toDoubleOrNull() ?: 0.0
}
