package com.ch999.lib.view.dialog.loading

/**
 * A view that shows a loading state while a request runs.
 */
interface LoadingView {
    fun showLoading()

    fun hideLoading()
}
