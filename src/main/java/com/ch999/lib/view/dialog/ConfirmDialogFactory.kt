/*
 * Adds two named shortcuts to DialogHelper, each passing every argument unchanged and in order to
 * its one-button or two-button dialog call.
 */
package com.ch999.lib.view.dialog

import android.app.Activity
import app.dialog.DialogHelper
import com.ch999.lib.view.dialog.common.CommonDialog

/**
 * Confirm dialogs: one ok button, or ok and cancel, built and shown by the [DialogHelper].
 */
interface ConfirmDialogFactory : DialogHelper {

    fun showOkDialog(
        activity: Activity,
        titleOrMessage: CharSequence?,
        message: CharSequence?,
        okText: CharSequence?,
        okListener: (() -> Unit)?
    ): CommonDialog = showOneButtonDialog(activity, titleOrMessage, message, okText, okListener)

    /**
     * The cancel text and listener come before the ok text and listener, the same order in which
     * showTwoButtonDialog takes them.
     */
    fun showOkCancelDialog(
        activity: Activity,
        titleOrMessage: CharSequence?,
        message: CharSequence?,
        cancelText: CharSequence?,
        cancelListener: (() -> Unit)?,
        okText: CharSequence?,
        okListener: (() -> Unit)?
    ): CommonDialog = showTwoButtonDialog(activity, titleOrMessage, message, cancelText, cancelListener, okText, okListener)
}
