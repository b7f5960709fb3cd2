/*
 * Binds the page loader contract to paged results carrying items of type T.
 */
package com.ch999.lib.view.pageloader

interface PagedDataLoader<T> : PageLoader<PagedDataResult<T>>{
}
