/*
 * A centered, non-cancelable dialog that reports the outcome of changing an order's pickup store
 * or delivery address. showResult fills the label, name, address and opening-time views from the
 * result bean, then registers the dismiss listener. The confirm button only dismisses the dialog.
 * On dismissal the caller receives the message only when status is 1.
 */
package com.ch999.order.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.setPadding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.fill
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPx
import com.ch999.order.R
import com.ch999.order.databinding.DialogAddressChangeBinding
import com.ch999.order.model.bean.OrderDistributionChangeResultBean

class OrderDistributionChangeSuccessDialog(context: Context, private val onDismiss: (message: String?) -> Unit) : BaseDialog(context) {
    private val binding = DialogAddressChangeBinding.inflate(LayoutInflater.from(context))
    init {
        binding.root.background = RoundGradientDrawable().apply {
            setColor(ColorUtils.getColor(R.color.white))
            cornerRadius = SizeUtils.dp2px(12f).toFloat()
        }
        setCustomView(binding.root)
        setDialogWidth(ToastUtils2.getScreenWidth(context))
        // -2 matches ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        setDialogHeight(-2)
        setDialogMargin(0)
        setGravity(Gravity.CENTER)
        // The dialog is created before being made non-cancelable, so back presses and outside
        // touches cannot close it and only the confirm button does.
        create()
        getDialog().setCancelable(false)

        binding.clInfo.root.setPadding(10.dpToPx())
        binding.clInfo.root.background = RoundGradientDrawable().apply {
            setColor(ColorUtils.getColor(R.color.es_gr3))
            cornerRadius = SizeUtils.dp2px(6f).toFloat()
        }
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun invokeDismiss(result: OrderDistributionChangeResultBean) {
        // For any status other than 1 the caller receives null.
        onDismiss.invoke(if(result.status == 1) result.message else null)
    }

    fun showResult(result: OrderDistributionChangeResultBean) {
        // Only a status 0 message is shown as a tip, and the tip view is hidden when the message
        // is empty or null.
        binding.tvTips.text = if(result.status == 0) result.message?:"" else ""
        binding.tvTips.visibility = if(binding.tvTips.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // originDistribution 1 and which of newStoreInfo or newAddress is present choose one of
        // four labels. Store info wins when both are set, and the label is left unchanged when
        // neither is set.
        if(result.originDistribution == 1) {
            if (result.newStoreInfo != null) {
                binding.tvChangeLabel.text = "原到店自取门店已成功变更为:"
            } else if (result.newAddress != null) {
                binding.tvChangeLabel.text = "原到店自取已成功变更为送货上门:"
            }
        } else {
            if (result.newStoreInfo != null) {
                binding.tvChangeLabel.text = "原送货上门已成功变更为到店自取:"
            } else if (result.newAddress != null) {
                binding.tvChangeLabel.text = "原收货地址已成功变更为:"
            }
        }

        val newStoreInfo = result.newStoreInfo
        if(newStoreInfo != null) {
            binding.clInfo.tvName.text = newStoreInfo.name?:""
            binding.clInfo.tvAddress.text = newStoreInfo.address?:""
            newStoreInfo.businessStatus.fill(binding.clInfo.tvOpenTime, binding.clInfo.tvOpenTimeTag)
            // The opening time is hidden whenever fill leaves its text empty.
            binding.clInfo.tvOpenTime.visibility = if(!binding.clInfo.tvOpenTime.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            val newAddress = result.newAddress
            if(newAddress != null) {
                // A null name with a phone gives " phone", which trim reduces to just the phone.
                binding.clInfo.tvName.text = ((newAddress.name?:"") + " " + (newAddress.phone?:"")).trim()
                binding.clInfo.tvAddress.text = (newAddress.cityName?:"") + (newAddress.streetName?:"") + (newAddress.address?:"")
            }
        }
        updateLayout()
        // The listener captures this result, so the callback reflects the last result passed in.
        setOnDismissListener { invokeDismiss(result) }
    }

}
