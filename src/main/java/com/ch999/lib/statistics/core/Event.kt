package com.ch999.lib.statistics.core

/**
 * A page that names its own statistics path, extra and force flag; a page that marks itself
 * without overriding reports no path of its own.
 */
interface Event {
    fun getPath(): String? = null

    fun getExtra(): Any? = null

    fun isForceReport(): Boolean = false
}
