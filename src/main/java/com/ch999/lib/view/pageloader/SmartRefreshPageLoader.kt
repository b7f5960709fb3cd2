/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to refresh and
 * loadNextPage, and passes load-more enabling on to the layout. The layout may be null, in which
 * case every call here does nothing.
 */
package com.ch999.lib.view.pageloader

import com.scwang.smartrefresh.layout.SmartRefreshLayout

open class SmartRefreshPageLoader<T>(
    private val smartRefreshLayout: SmartRefreshLayout?,
    pageDataLoader: PageDataLoader? = null
) : RefreshLoadControl<T>(pageDataLoader = pageDataLoader){
    init {
        smartRefreshLayout?.setOnRefreshListener {
            refresh()
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            loadNextPage()
        }
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        smartRefreshLayout?.setEnableLoadMore(enable)
    }

    override fun finishRefresh() {
        smartRefreshLayout?.finishLoadMore()
    }

    override fun finishLoadMore() {
        smartRefreshLayout?.finishRefresh()
    }
}
