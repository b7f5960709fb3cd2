/*
 * Copies each text change into tvSearch, then either removes the search list's adapter when the
 * text is empty or asks the dialog to search for that text.
 */
package com.ch999.jiujibase.view.dialog

import com.ch999.jiujibase.databinding.DialogAddrConfirmBinding

class TextChangeHandler(
    private val binding: DialogAddrConfirmBinding,
    private val dialog: AddrConfirmDialog,
) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        binding.tvSearch.setText(sequence)
        if (sequence.isEmpty()) {
            binding.listSearch.adapter = null
        } else {
            dialog.search(sequence.toString())
        }
    }
}
