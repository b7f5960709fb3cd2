/*
 * Drives a price countdown display that ticks every 500 ms and hands each remaining time, the
 * label and the hour, minute and second views to the holder's showCountDown. When the hosting
 * PririlixBaseActivity is no longer alive, a tick cancels the countdown through the holder
 * instead. On finish the views are zeroed and the callback's applyShareOptions gets true.
 */
package com.ch999.product.adapter.holder

import android.os.CountDownTimer
import android.widget.TextView
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.helper.applyShareOptions
import com.gardevex.mylib.Tools.LogUtils

class PriceCountDownTimer(
    millisInFuture: Long,
    private val mainView: TextView,
    private val holder: ProDetailPriceHolder,
    private val label: String,
    private val hourView: TextView,
    private val minuteView: TextView,
    private val secondView: TextView
) : CountDownTimer(millisInFuture, 500) {

    override fun onFinish() {
        minuteView.text = "00"
        secondView.text = "00"
        mainView.text = "00"
        holder.callback.applyShareOptions(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        val context = mainView.context
        if (context is PririlixBaseActivity) {
            if (!context.isActivityAlive()) {
                LogUtils.log("${holder.tag} cancel timer")
                holder.cancelCountDown()
                return
            }
        }
        // A detached view only skips this tick; the timer keeps running, so drawing resumes on a
        // later tick once the view is attached again.
        if (!mainView.isAttachedToWindow) {
            return
        }
        holder.showCountDown(
            millisUntilFinished,
            label,
            hourView,
            minuteView,
            secondView,
            mainView
        )
    }
}
