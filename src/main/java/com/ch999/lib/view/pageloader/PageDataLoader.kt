package com.ch999.lib.view.pageloader

/**
 * Starts loading one page; the answer comes back through the page loader's handleResult.
 */
fun interface PageDataLoader {
    fun loadPage(page: Int)
}
