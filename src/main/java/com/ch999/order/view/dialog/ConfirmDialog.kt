package com.ch999.order.view.dialog

import android.content.Context
import com.ch999.jiujibase.model.DialogBean
import com.ch999.jiujibase.util.UiHelper

/**
 * Asks before an order action: shows the action's dialog and runs the action only when the user
 * confirms; a cancel just closes the dialog.
 */
class ConfirmDialog(private val context: Context) {

    fun showDialog(dialog: DialogBean, onConfirm: () -> Unit) {
        UiHelper.showDialogAsync(
            context, dialog,
            { dialogInterface, _ ->
                dialogInterface.dismiss()
                onConfirm()
            },
            { dialogInterface, _ -> dialogInterface.dismiss() }
        )
    }
}
