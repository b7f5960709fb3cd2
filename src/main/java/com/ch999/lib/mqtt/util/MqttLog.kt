package com.ch999.lib.mqtt.util

import android.util.Log

/**
 * The MQTT client's log: written only once printing is turned on.
 */
object MqttLog {
    private var printLog = false

    @JvmStatic
    fun setPrintLog(print: Boolean) {
        printLog = print
    }

    @JvmStatic
    fun logError(e: Throwable) {
        if (printLog) {
            Log.e("PririlixMqtt", e.message, e)
        }
    }
}
