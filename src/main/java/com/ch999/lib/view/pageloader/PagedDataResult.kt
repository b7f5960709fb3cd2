package com.ch999.lib.view.pageloader

/**
 * One page of a paged list: its number, the number of pages, and its items.
 */
open class PagedDataResult<T> : PageResult {
    var currentPage: Int = 0
    var totalPage: Int = 0
    var list: List<T> = emptyList()

    override val page: Int
        get() = currentPage
}
