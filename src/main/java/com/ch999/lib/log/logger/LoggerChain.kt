/*
 * Fans each log call out to every registered logger in the order they were added, passing each the
 * same arguments. Duplicates are allowed, and removeLogger drops only the first match.
 */
package com.ch999.lib.log.logger

import config.LogConfig

class LoggerChain : Logger2 {

    private val loggers: MutableList<Logger2> = ArrayList()

    fun addLogger(logger: Logger2) {
        loggers.add(logger)
    }

    fun clearLoggers() {
        loggers.clear()
    }

    fun removeLogger(logger: Logger2) {
        loggers.remove(logger)
    }

    override fun log(config: LogConfig, priority: Int, tag: String, msg: String?) {
        for (logger in loggers) {
            logger.log(config, priority, tag, msg)
        }
    }

}
