package com.ch999.jiujibase.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import com.ch999.jiujibase.data.AddressBean
import com.ch999.jiujibase.databinding.DialogAddrConfirmBinding

/**
 * Asks the user to confirm an address that lies in a delivery fence: it shows the address with the
 * receiver's name, phone and door number to correct, and hands the confirmed address to [onResult]
 * (null when the dialog is closed without a choice). While searching, the search row shows the
 * typed words in place of the form.
 */
class AddrConfirmDialog(
    activity: Activity,
    lifecycle: Lifecycle,
    cancelable: Boolean,
    private val onResult: (AddressBean?) -> Unit,
) {
    private val dialog = Dialog(activity)
    private val binding = DialogAddrConfirmBinding.inflate(activity.layoutInflater)
    private var address: AddressBean? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener { onResult(null) }
        binding.btnCancel.setOnClickListener { onResult(null) }
        binding.btnClose.setOnClickListener { onResult(null) }
        binding.tvConfirm.setOnClickListener { onResult(confirmedAddress()) }
        binding.ivClearInput.setOnClickListener { ClearSelectionAction(this).invoke() }
        lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) dismiss()
            }
        })
    }

    fun showAddress(bean: AddressBean?) {
        address = bean
        bean ?: return
        setSearching(false)
        binding.tvCurAddr.text = bean.address
        binding.tvCurAddr2.text = bean.cityName
        binding.inputReceiverName.setText(bean.name)
        binding.inputReceiverPhone.setText(bean.phone)
        binding.inputDoorNum.setText(bean.roomNum)
        binding.tvTips.text = bean.errorTip
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** The search row shows the typed words; the form hides while it shows. */
    fun search(keyword: String) {
        setSearching(true)
        binding.edSearch.setText(keyword)
    }

    fun setSearching(searching: Boolean) {
        binding.clSearchLayout.visibility = if (searching) View.VISIBLE else View.GONE
        binding.layoutAddrConfirm.visibility = if (searching) View.GONE else View.VISIBLE
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun confirmedAddress(): AddressBean? {
        val bean = address ?: return null
        bean.name = binding.inputReceiverName.text.toString().trim()
        bean.phone = binding.inputReceiverPhone.text.toString().trim()
        bean.roomNum = binding.inputDoorNum.text.toString().trim()
        return bean
    }
}
