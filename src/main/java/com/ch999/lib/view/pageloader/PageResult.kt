package com.ch999.lib.view.pageloader

/**
 * A loaded page; [page] is its number, 1 for the first, 0 for none.
 */
interface PageResult {
    val page: Int
}
