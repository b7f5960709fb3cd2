package com.ch999.lib.view.dialog.loading

/**
 * Shows and hides a loading indicator.
 */
interface LoadingCallback {
    fun showLoading()
    fun hideLoading()
}
