package com.ch999.lib.view.dialog

import android.app.Activity
import android.app.AlertDialog
import com.ch999.lib.common.extension.showSafely
import com.ch999.lib.view.dialog.bottomsheet.DialogItem

/**
 * List dialogs: one row per item; a click closes the dialog and runs the item's action.
 */
interface ListDialogFactory {

    fun createArrayDialog(activity: Activity, items: Array<DialogItem>): AlertDialog {
        val dialog = AlertDialog.Builder(activity)
            .setItems(items.map { it.text }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                items[which].onClick()
            }
            .create()
        dialog.showSafely()
        return dialog
    }
}
