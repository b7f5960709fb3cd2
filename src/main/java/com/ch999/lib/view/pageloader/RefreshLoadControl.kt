package com.ch999.lib.view.pageloader

/**
 * A page loader that drives a refresh control: each answer ends its refresh or load-more, and
 * loading more stays on while pages are left.
 */
abstract class RefreshLoadControl<T>(
    private val pageDataLoader: PageDataLoader? = null
) : AbstractPageLoader<PagedDataResult<T>>() {

    override fun loadPage(page: Int) {
        pageDataLoader?.loadPage(page)
    }

    override fun handleResult(result: PagedDataResult<T>?) {
        if (loadingPage == 1) finishRefresh() else finishLoadMore()
        super.handleResult(result)
    }

    override fun onFirstPageSuccess(result: PagedDataResult<T>) {
        setLoadMoreEnabled(result.currentPage < result.totalPage)
    }

    override fun onLoadMoreSuccess(result: PagedDataResult<T>) {
        setLoadMoreEnabled(result.currentPage < result.totalPage)
    }

    override fun onFirstPageEmpty() {
        setLoadMoreEnabled(false)
    }

    override fun onLoadMoreEmpty() {
        setLoadMoreEnabled(false)
    }

    abstract fun setLoadMoreEnabled(enable: Boolean)

    abstract fun finishRefresh()

    abstract fun finishLoadMore()
}
