package com.ch999.lib.view.dialog.loading

import android.app.Activity
import android.app.Dialog
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.showSafely

/**
 * Shows one loading dialog for [activity], made by [factory] on first use, and hides it.
 */
open class LoadingDialogHelper(
    private val activity: Activity,
    private val factory: LoadingDialogFactory
) : LoadingDialogManager {

    private var dialog: Dialog? = null

    override fun showLoading() {
        val loading = dialog ?: factory.createDialog(activity).also { dialog = it }
        loading.showSafely()
    }

    override fun hideLoading() {
        dialog.dismissSafely()
    }
}
