/*
 * Runs task on a java.util.Timer after firstDelay ms and then every interval ms, handing each run
 * to TaskUtil.runDelayed. start registers the lifecycle and replaces any running timer; stop, also
 * called from onDestroy, cancels it and resets elapsedTime to 0.
 */
package com.ch999.lib.helper

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.common.util.TaskUtil
import java.util.Timer
import java.util.TimerTask

/**
 * 在[LifecycleOwner]中执行的[Timer]定时任务，[LifecycleOwner]销毁时自动结束任务。
 */
class TimerTaskHelper(
    lifecycleOwner: LifecycleOwner,
    private val interval: Long,
    private val firstDelay: Long = 0L,
    private val task: Runnable
) : BaseLifecycleHelper(lifecycleOwner) {

    private var timer: Timer? = null

    private var startTime: Long? = null

    /**
     * 结束任务
     */
    fun stop() {
        timer?.cancel()
        timer = null
        startTime = null
    }

    /**
     * 任务已执行时长，单位毫秒。
     */
    val elapsedTime: Long
        get() = startTime?.let { SystemClock.elapsedRealtime() - it } ?: 0L

    /**
     * 开始任务
     */
    fun start() {
        registerLifecycle()
        // Cancels a previous timer so repeated start calls leave only one running.
        stop()
        timer = Timer().also {
            it.schedule(object : TimerTask() {

                override fun run() {
                    TaskUtil.runDelayed { task.run() }
                }
            }, firstDelay, interval)
            // elapsedTime counts from scheduling, so it includes firstDelay.
            startTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stop()
    }
}
