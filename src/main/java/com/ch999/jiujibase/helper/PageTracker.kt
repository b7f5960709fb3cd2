package com.ch999.jiujibase.helper

import android.app.Activity
import android.os.SystemClock
import com.ch999.lib.statistics.Statistics2

/**
 * Follows the page on screen: a page's resume starts its visit, its pause ends it and, when asked,
 * reports how long it stayed (in milliseconds) under the page's name.
 */
class PageTracker private constructor() {

    private var currentPage: String? = null
    private var resumedAt = 0L

    fun onPageResume(activity: Activity) {
        currentPage = activity.javaClass.name
        resumedAt = SystemClock.elapsedRealtime()
    }

    fun onPagePause(activity: Activity, pageName: String, upload: Boolean = false) {
        if (currentPage != activity.javaClass.name) return
        val stay = SystemClock.elapsedRealtime() - resumedAt
        if (upload) Statistics2.reportRaw("pageStay", pageName, stay.toString())
    }

    /** The page on screen now (its class name), or null before any page resumed. */
    fun currentPath(): String? = currentPage

    companion object {
        @JvmStatic
        val tracker: PageTracker by lazy { PageTracker() }
    }
}
