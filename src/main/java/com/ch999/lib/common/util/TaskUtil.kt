package com.ch999.lib.common.util

/**
 * Runs tasks on the main thread.
 */
object TaskUtil {

    /**
     * Posts [task] to the main thread, to run after [delayMillis] (at once when 0).
     */
    fun runDelayed(delayMillis: Long = 0L, task: Runnable) {
        MainHandler.postDelayed(task, delayMillis)
    }
}
