package com.ch999.jiujibase.view.dialog.realname

import android.text.Editable
import android.text.TextWatcher

/**
 * One field of the real-name form. It watches its edit text, so [value] is what the user typed.
 * A prefilled field ([isPrefilled]) shows [content] locked; [contentType] 1 marks content the user
 * entered last time.
 */
class RealNameInputItem(
    val title: String,
    val hint: String,
    val isRequired: Boolean,
    val content: String?,
    val isPrefilled: Boolean,
    val contentType: Int,
) : TextWatcher {
    var value: String? = content

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        value = s?.toString()
    }

    /** The entered text without the surrounding blanks. */
    val trimmedValue: String
        get() = value?.trim().orEmpty()
}
