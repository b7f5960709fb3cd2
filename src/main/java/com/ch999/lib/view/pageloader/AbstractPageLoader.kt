/*
 * Tracks the page being requested (loadingPage) separately from the last page accepted
 * (currentPage), and routes each result to a first-page, load-more, empty or mismatch callback.
 * refresh and loadNextPage set loadingPage before calling the subclass's loadPage. The subclass
 * later passes the response to handleResult, and every decision there compares against
 * loadingPage.
 */
package com.ch999.lib.view.pageloader

abstract class AbstractPageLoader<D: PageResult> : PageLoader<D> {
    override var loadingPage:Int = 0
        set
    override var currentPage: Int = 0
        set

    override fun refresh() {
        loadingPage = 1
        loadPage(loadingPage)
    }

    override fun loadNextPage() {
        // Example: with currentPage 3, page 4 is requested; currentPage only moves on a matching
        // result, so a failed load asks for 4 again.
        loadingPage = currentPage + 1
        loadPage(loadingPage)
    }

    abstract override fun loadPage(page: Int)

    override fun handleResult(result: D?) {
        // A missing result, or page 0 while loading the first page, counts as empty
        result?.let { res ->
            if (res.page == 0 && loadingPage == 1){
                handleEmptyPage()
            } else{
                onResultReceived(res)
            }
        } ?: handleEmptyPage()
    }

    protected open fun handleEmptyPage(){
        if (loadingPage == 1){
            onFirstPageEmpty()
        } else {
            onLoadMoreEmpty()
        }
    }

    protected open fun onPageMismatch(resultPage:Int,loadingPage:Int){

    }


    protected open fun onResultReceived(result:D){
        // A stale result, such as page 2 arriving after a refresh set loadingPage to 1, leaves
        // currentPage unchanged.
        if (result.page != loadingPage){
            onPageMismatch(result.page, loadingPage)
        } else {
            currentPage = result.page
            if (result.page == 1){
                onFirstPageSuccess(result)
            } else {
                onLoadMoreSuccess(result)
            }
        }
    }

    protected open fun onFirstPageEmpty(){

    }

    protected open fun onLoadMoreEmpty(){

    }

    protected open fun onLoadMoreSuccess(result:D){

    }

    protected open fun onFirstPageSuccess(result:D){

    }
}
