package com.ch999.order.view.dialog

import android.content.Context
import android.view.LayoutInflater
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.model.DialogBean
import com.ch999.order.databinding.DialogOrderCancelConfirmBinding

/**
 * Asks before an order action: shows the action's dialog (DialogOrderCancelConfirmBinding) and runs
 * the action only when the user confirms; a cancel just closes the dialog.
 */
class ConfirmDialog(context: Context) : BaseDialog(context) {
    private val binding = DialogOrderCancelConfirmBinding.inflate(LayoutInflater.from(context))

    fun showDialog(dialog: DialogBean, onConfirm: () -> Unit) {
        setCustomView(binding.root)
        binding.tvContent.text = dialog.message
        binding.btnOk.text = dialog.confirmBtnText
        binding.btnCancel.text = dialog.cancelBtnText
        binding.btnOk.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        show()
    }
}
