/*
 * Shows a countdown split into hour, minute and second fields that ticks once per second on the
 * main thread. setCountdown draws the starting value and schedules timeKeepRunnable. The runnable
 * decrements remainingTime, redraws, and reposts itself while time remains, and reaching zero
 * invokes the end listener. Pending ticks are cancelled before a new countdown starts and when the
 * view is detached.
 */
package com.ch999.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ThreadUtils
import com.ch999.payment.databinding.LayoutTimeRemainBinding

class TimeRemainView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private lateinit var viewBinding: LayoutTimeRemainBinding
    /**
     * Remaining seconds, shared between setCountdown and the tick runnable.
     */
    private var remainingTime = 0L
    private var onTimeEndListener: (() -> Unit)? = null

    // 时、分、秒的显示控件
    private val timeViews: Array<AppCompatTextView> by lazy {
        arrayOf(viewBinding.hourPayTv, viewBinding.minutesPayTv, viewBinding.secondsPayTv)
    }

    init {
        viewBinding = LayoutTimeRemainBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Lazy so the lambda can repost this same Runnable instance through the property.
     */
    private val timeKeepRunnable: Runnable by lazy {
        Runnable {
            remainingTime--
            updateDisplay(remainingTime)
            if (remainingTime > 0) {
                ThreadUtils.getMainHandler().postDelayed(this.timeKeepRunnable, 1000)
            }
        }
    }

    private fun updateDisplay(countDownTime: Long) {
        // This is also true when setCountdown receives zero or less, so the end listener runs
        // immediately without any tick.
        if (countDownTime <= 0) {
            // 时间结束回调
            ThreadUtils.getMainHandler().removeCallbacks(this.timeKeepRunnable)
            onTimeEndListener?.invoke()
        }
        formatTime(countDownTime.toInt()).split(":").forEachIndexed { idx, s ->
            timeViews.getOrNull(idx)?.text = s
        }
    }

    private fun padTwoDigits(value: Int): String = if (value in 0..9) "0$value" else "$value"

    /**
     * For example, 59 gives "00:00:59". 3725 gives 62 minutes, 1 hour, 2 leftover minutes and 5
     * seconds, so "01:02:05". 360000 gives 100 hours and is capped at "99:59:59".
     */
    fun formatTime(seconds: Int): String {
        if (seconds <= 0)return "00:00:00"

        val minutes = seconds / 60
        if (minutes < 60) {
            val remainingSeconds = seconds % 60
           return  "00:${padTwoDigits(minutes)}:${padTwoDigits(remainingSeconds)}"
        }
        val hours = minutes / 60
        if (hours > 99)return "99:59:59"

        val remainingMinutes = minutes % 60
        val remainingSeconds = seconds - (hours * 3600) - (remainingMinutes * 60)
        return "${padTwoDigits(hours)}:${padTwoDigits(remainingMinutes)}:${padTwoDigits(remainingSeconds)}"
    }

    fun setCountdown(time: Long) {
        remainingTime = time
        updateDisplay(time)
        // 先移除未完成的回调
        ThreadUtils.getMainHandler().removeCallbacks(this.timeKeepRunnable)
        if (time > 0) {
            ThreadUtils.getMainHandler().postDelayed(this.timeKeepRunnable, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThreadUtils.getMainHandler().removeCallbacks(this.timeKeepRunnable)
    }

    fun setOnTimeEndListener(listener: (() -> Unit)?) {
        onTimeEndListener = listener
    }

    fun setPayTitle(title:String){
        this.viewBinding.payTitleTv.text=title
    }
}
