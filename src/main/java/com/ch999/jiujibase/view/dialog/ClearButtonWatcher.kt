/*
 * Text-change callback that shows the clear button only while the field has text and keyboard
 * focus, then passes the text on to the optional listener.
 */
package com.ch999.jiujibase.view.dialog

import android.view.View
import android.widget.EditText

class ClearButtonWatcher(
    private val clearButton: View,
    private val editText: EditText,
    private val onChange: ((CharSequence) -> Unit)?,
) : (CharSequence?) -> Unit {

    override fun invoke(sequence: CharSequence?) {
        // 文本非空 + 输入框聚焦 才显示按钮
        clearButton.visibility =
            if (!sequence.isNullOrEmpty() && editText.isFocused) View.VISIBLE else View.GONE
        onChange?.invoke(sequence!!)
    }
}
