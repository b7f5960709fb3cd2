/*
 * Puts the caret after the last character, first requesting focus when forceFocus is set and the
 * field lacks it.
 */
package com.ch999.lib.view.textview

import android.widget.EditText

fun EditText?.forceFocus(forceFocus: Boolean = false) {
    val text = this?:return
    val t = text.text ?: return
    if (forceFocus && !text.hasFocus()) {
        text.requestFocus()
    }
    text.setSelection(t.length)
}
