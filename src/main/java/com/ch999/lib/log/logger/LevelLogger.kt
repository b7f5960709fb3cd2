package com.ch999.lib.log.logger

/**
 * Logs at a level (verbose to error): an object is formatted first, a text is logged as it is,
 * under the default tag or the given one.
 */
interface LevelLogger : ObjectLogger {
    fun verbose(tag: String, obj: Any?)
    fun debug(tag: String, obj: Any?)
    fun info(tag: String, obj: Any?)
    fun warn(tag: String, obj: Any?)
    fun error(tag: String, obj: Any?)

    fun verbose(msg: String?)
    fun debug(msg: String?)
    fun info(msg: String?)
    fun warn(msg: String?)
    fun error(msg: String?)
}
