package com.ch999.jiujibase.helper

import com.ch999.lib.statistics.Statistics2

/**
 * A page's statistics: its record starts when it shows, and when it leaves, the number of items
 * it showed (counted from the page's own offset) is reported with its page id and page number.
 */
object PageStatisticsHelper {

    @JvmStatic
    fun onPageResume(page: Any) {
        Statistics2.trackPageEnd(page)
    }

    @JvmStatic
    fun onPagePause(page: Any, pageId: String, count: Int, pageNum: Int) {
        Statistics2.reportExposure(pageId, count.toString(), pageNum.toString(), page.javaClass.simpleName)
        Statistics2.reportPageView(pageId)
    }
}
