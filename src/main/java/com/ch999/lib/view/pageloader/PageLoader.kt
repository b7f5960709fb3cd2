package com.ch999.lib.view.pageloader

/**
 * Loads a list page by page: [refresh] from page 1, [loadNextPage] after [currentPage], each
 * answer handed to [handleResult].
 */
interface PageLoader<D : PageResult> {
    /** The page that is being loaded. */
    var loadingPage: Int

    /** The last page that was loaded and accepted. */
    var currentPage: Int

    fun refresh()

    fun loadNextPage()

    fun loadPage(page: Int)

    fun handleResult(result: D?)
}
