/*
 * Log entry points that take an explicit priority and tag, or fall back to the defaults.
 */
package com.ch999.lib.log.logger

interface PriorityLogger {
    fun logWithPriority(priority: Int, tag: String, msg: String?)

    fun logWithDefaultTag(msg: String?)

    fun logWithTag(tag: String, msg: String?)
}
