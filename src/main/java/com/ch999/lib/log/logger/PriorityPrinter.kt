/*
 * Print entry points that take an explicit priority and tag, or fall back to the defaults.
 */
package com.ch999.lib.log.logger

interface PriorityPrinter {
    fun printWithPriority(priority: Int, tag: String, msg: String?)

    fun printWithDefaultTag(msg: String?)

    fun printWithTag(tag: String, msg: String?)
}
