/*
 * Sends messages to Android logcat when enabled in the config; a null message prints as "null".
 */
package com.ch999.lib.log.logger

import android.util.Log
import config.LogConfig

class LogcatLogger : Logger2 {

    override fun log(config: LogConfig, priority: Int, tag: String, msg: String?) {
        if (config.isEnabled()) {
            Log.println(priority, tag, msg.toString())
        }
    }

}
