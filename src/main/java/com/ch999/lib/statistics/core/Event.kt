package com.ch999.lib.statistics.core

/**
 * A page that names its own statistics path, extra and force flag; a page that marks itself
 * without overriding reports no path of its own. The pages name their path getPagePath and their
 * extra getTrackData; the tracker reads them as getPath and getExtra.
 */
interface Event {
    fun getPagePath(): String? = null

    fun getTrackData(): Any? = null

    fun isStatisticsEnabled(): Boolean = false

    fun getPath(): String? = getPagePath()

    fun getExtra(): Any? = getTrackData()

    fun isForceReport(): Boolean = false
}
