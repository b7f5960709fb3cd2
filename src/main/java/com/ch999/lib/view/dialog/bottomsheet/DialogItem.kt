package com.ch999.lib.view.dialog.bottomsheet

/**
 * A list row that runs [onClick] when it is chosen.
 */
open class DialogItem(text: CharSequence, val onClick: () -> Unit) : DialogItemBase(text)
