package com.ch999.lib.common.extension

import android.text.InputFilter

/**
 * The length filter that [maxLength] sets on an EditText, and reads its limit back from.
 */
class MaxLengthFilter(private val maxLength: Int) : InputFilter.LengthFilter(maxLength) {
    fun getMaxLength(): Int = maxLength
}
