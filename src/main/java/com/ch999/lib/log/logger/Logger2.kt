package com.ch999.lib.log.logger

import config.LogConfig

/**
 * Prints one message somewhere (logcat, a file, a chain of loggers).
 */
interface Logger2 {
    fun log(config: LogConfig, priority: Int, tag: String, msg: String?)
}
