package com.ch999.lib.log.logger

import android.content.Context
import config.LogConfig

/**
 * Logs messages with the config that it is initialized with: at a priority, under a tag, or with
 * the config's defaults; log2 uses the config it is handed instead.
 */
interface MessageLogger : PriorityLogger, PriorityPrinter {
    val config: LogConfig

    fun initialize(config: LogConfig)

    fun newConfigBuilder(context: Context): LogConfig.Builder

    fun write(priority: Int, tag: String, msg: String?)

    fun log(msg: String)

    fun log(tag: String, msg: String?)

    fun logWithDefaultPriority(priority: Int, msg: String?)

    fun log2(config: LogConfig, priority: Int, tag: String, msg: String?)
}
