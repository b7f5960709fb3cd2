/*
 * Callback that takes the given dialog out of searching mode when invoked.
 */
package com.ch999.jiujibase.view.dialog

class ClearSelectionAction(
    private val dialog: AddrConfirmDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.setSearching(false)
    }
}
