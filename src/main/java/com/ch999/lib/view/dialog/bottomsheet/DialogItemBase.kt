package com.ch999.lib.view.dialog.bottomsheet

/**
 * A row of a dialog's list: its text, and whether it shows as the selected one.
 */
open class DialogItemBase(val text: CharSequence, var isSelected: Boolean = false) {
    override fun toString(): String = text.toString()
}
