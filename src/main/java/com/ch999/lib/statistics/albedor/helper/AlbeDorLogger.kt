/*
 * Writes debug lines under the tag AlbeDor only while Statistics2 reports it is enabled.
 */
package com.ch999.lib.statistics.albedor.helper

import android.util.Log
import com.ch999.lib.statistics.Statistics2

/**
 * @description: 日志记录工具类
 */
object AlbeDorLogger {

    fun log(msg: String?) {
        if (Statistics2.isEnabled()) {
            Log.d("AlbeDor", "PageTrack日志: $msg")
        }
    }
}
