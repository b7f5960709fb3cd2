/*
 * One method per level from verbose to error, each taking any object.
 */
package com.ch999.lib.log.logger

/**
 * 对象类日志
 */
interface ObjectLogger {
    fun verbose(obj: Any?)
    fun info(obj: Any?)
    fun debug(obj: Any?)
    fun warn(obj: Any?)
    fun error(obj: Any?)
}
