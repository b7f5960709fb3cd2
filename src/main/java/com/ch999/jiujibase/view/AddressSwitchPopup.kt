/*
 * Shows a dark, rounded drop-down notice under an anchor saying the address moved from one name to
 * another, with switch and close buttons. The binding and the window are each built lazily once
 * per instance. Tapping switch stamps the time through TwoHourSaveGuard and returns the old name
 * to the caller, and an untouched notice closes itself after five seconds.
 */
package com.ch999.jiujibase.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.R
import com.ch999.jiujibase.databinding.PopupSwitchingAddressBinding
import com.ch999.jiujibase.util.setClickListener

/**
 * 地址切换后的提示弹窗
 */
class AddressSwitchPopup(var context: Context) {
    private val binding by lazy {
        PopupSwitchingAddressBinding.inflate(LayoutInflater.from(context))
    }

    private val popupWindow by lazy {
        // Full width and content height; because it is focusable and accepts outside touches, a
        // tap elsewhere closes it.
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            binding.contentLayout.background = RoundGradientDrawable().apply {
                setColor(ColorUtils.string2Int("#b2000000"))
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
            }

            isClippingEnabled = true

            binding.closeView.setClickListener { dismiss() }
        }
    }

    private fun showAt(window: PopupWindow, anchor: View?, xOff: Int, yOff: Int) {
        window.showAsDropDown(anchor, xOff, yOff)
    }

    /**
     * Kept as one instance so that removeCallbacks can cancel a dismiss scheduled by an earlier
     * show.
     */
    private val autoDismiss = Runnable { popupWindow.dismiss() }

    fun dismiss2() {
        popupWindow.dismiss()
    }

    fun isShowing2() = popupWindow.isShowing

    @SuppressLint("SetTextI18n")
    fun show(
        anchor: View,
        lastName: String,
        popStr: String,
        onSwitchListener: (String) -> Unit
    ) {
        // A call while the notice is already showing is ignored, so the text and the switch
        // handler keep the first call's values.
        if(!popupWindow.isShowing){
            showAt(popupWindow,anchor,0,0)

            binding.switchView.setClickListener {
                TwoHourSaveGuard.markSaved() // 记录保存时间
                onSwitchListener.invoke(lastName)
                popupWindow.dismiss()
            }

            // Builds 已从“lastName”切换至popStr, and the red colour applies only to the quoted old
            // name, which is the span appended just before it.
            SpanUtils.with(binding.contentText)
                .append("已从").append("“$lastName”")
                .setForegroundColor(ColorUtils.getColor(R.color.es_red1)).append("切换至").append(popStr)
                .create()

            // Clears any pending dismiss before scheduling a new one 5000 ms from now.
            binding.switchView.removeCallbacks(autoDismiss)
            binding.switchView.postDelayed(autoDismiss, 5000)

        }
    }


    companion object{
        /**
         * SharedPreferences key under which TwoHourSaveGuard stores the last switch time in
         * milliseconds.
         */
        const val SAVE_TWO_HOUR = "saveTwoHour" // 2小时免切换
    }
}
