/*
 * Reads and sets an EditText's length limit through a MaxLengthFilter among its input filters,
 * leaving the stored text itself untouched.
 */
package com.ch999.lib.common.extension

import android.text.InputFilter
import android.widget.EditText

/**
 * EditText最大输入长度
 * 注意：该最大输入长度还是使用InputFilter来实现，不会真正影响EditText里面的文本数据。
 *      所以在某些时候可以选择使用文本数据的截断处理来真实改变EditText里面的文本数据。
 */
var EditText.maxLength: Int
    get() {
        // Returned as 0 when filters is null or holds no MaxLengthFilter; only the first match is
        // read.
        var maxLength = 0
        val filters = this.filters
        if (filters != null) {
            for (filter in filters) {
                if (filter is MaxLengthFilter) {
                    maxLength = filter.getMaxLength()
                    break
                }
            }
        }
        return maxLength
    }
    set(value) {
        // Replaces the whole filters array, so any other InputFilter installed earlier is dropped.
        filters = arrayOf<InputFilter>(
            MaxLengthFilter(value)
        )
    }
