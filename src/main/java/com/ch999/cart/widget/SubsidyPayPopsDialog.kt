package com.ch999.cart.widget

import android.app.AlertDialog
import android.content.Context
import com.ch999.cart.model.StateSubsidyPayPopsBean

/**
 * Asks whether the state subsidy is used for paying: one option a row, the chosen one checked.
 * Confirming hands the chosen option back with true; cancelling with false.
 */
class SubsidyPayPopsDialog(
    private val context: Context,
    private val onResult: (StateSubsidyPayPopsBean.OptionBean, Boolean) -> Unit
) {
    private var dialog: AlertDialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Shows the options; false when there is none to show. */
    fun show(options: List<StateSubsidyPayPopsBean.OptionBean>): Boolean {
        if (options.isEmpty()) {
            return false
        }
        dialog?.dismiss()
        var checked = options.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        dialog = AlertDialog.Builder(context)
            .setTitle(options[0].title)
            .setSingleChoiceItems(options.map { it.text }.toTypedArray(), checked) { _, which -> checked = which }
            .setPositiveButton("确定") { _, _ -> onResult(options[checked], true) }
            .setNegativeButton("取消") { _, _ -> onResult(options[checked], false) }
            .create()
        dialog?.show()
        return true
    }
}
