package com.ch999.jiujibase.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Runs a callback once after a delay on the main thread; reset() drops every callback still
 * waiting (a list's animated cards start their pulses one after another through it).
 */
object CountdownHelper {

    interface TickCallback {
        /** Called on the main thread when the delay has passed; tick is the delay in ms. */
        fun onTick(tick: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val token = Any()

    @JvmStatic
    fun schedule(delayMillis: Long, callback: TickCallback?) {
        callback ?: return
        handler.postAtTime({ callback.onTick(delayMillis) }, token, SystemClock.uptimeMillis() + delayMillis)
    }

    @JvmStatic
    fun reset() {
        handler.removeCallbacksAndMessages(token)
    }
}
