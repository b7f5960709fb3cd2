/*
 * Builds a CommonDialog around a ConfigurableDialog2 that has a close icon, a width scaled to the
 * screen, and title, message and button settings. The two static helpers pass their arguments to
 * showOkDialog and showOkCancelDialog, which come from the implemented interfaces. The color and
 * default texts are shared mutable properties, read each time a dialog is created, so changes
 * affect only dialogs created afterwards.
 */
package com.ch999.lib.view.dialog

import android.app.Activity
import android.content.DialogInterface
import com.ch999.lib.view.dialog.common.CommonDialog
import com.ch999.lib.view.dialog.common.R
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2
import app.dialog.DialogHelper

object MessageDialogs : DialogHelper, ConfirmDialogFactory, ListDialogFactory {
    var primaryColor: Int? = null
    override var defaultLayoutId: Int = R.layout.dialog_pririlix_common
    override var defaultOkText: CharSequence = "确定"
    override var defaultCancelText: CharSequence = "取消"

    @JvmStatic
    @JvmOverloads
    fun createConfirmDialog(
        activity: Activity,
        titleOrMessage: CharSequence? = null,
        message: CharSequence? = null,
        okText: CharSequence? = defaultOkText,
        okListener: (() -> Unit)? = null
    ): CommonDialog {
        return showOkDialog(activity, titleOrMessage, message, okText, okListener)
    }

    @JvmStatic
    @JvmOverloads
    fun createDialogWithListeners(
        activity: Activity,
        titleOrMessage: CharSequence? = null,
        message: CharSequence? = null,
        cancelText: CharSequence? = defaultCancelText,
        cancelListener: (() -> Unit)? = null,
        okText: CharSequence? = defaultOkText,
        okListener: (() -> Unit)? = null,
    ): CommonDialog {
        return showOkCancelDialog(
            activity,
            titleOrMessage,
            message,
            cancelText,
            cancelListener,
            okText,
            okListener
        )
    }

    override fun showCustomDialog(
        activity: Activity,
        contentLayoutId: Int,
        titleOrMessage: CharSequence?,
        message: CharSequence?,
        cancelText: CharSequence?,
        cancelListener: DialogInterface.OnClickListener?,
        okText: CharSequence?,
        okListener: DialogInterface.OnClickListener?
    ): CommonDialog {
        return CommonDialog(activity, ConfigurableDialog2().apply {
            this.contentLayoutId = contentLayoutId
            // Qualified because inside apply the plain name resolves to the receiver's own
            // primaryColor. A null value here is passed through unchanged.
            primaryColor = MessageDialogs.primaryColor
            val res = activity.resources
            // The resource percent is clamped to 0..100, so a configured 120 becomes 100. With a
            // 1080 px wide screen and 90 percent, the width is 1080 * 90 / 100f = 972 px, and
            // toInt drops any fraction.
            val maxDialogWidthPercent =
                res.getInteger(R.integer.pririlix_dialog_window_width_percent).coerceIn(0, 100)
            val phoneWidth = res.displayMetrics.widthPixels
            windowWidth = (phoneWidth * maxDialogWidthPercent / 100f).toInt()
            showCloseIcon = true
            // Without a message, the single text is shown as the message
            if (message.isNullOrEmpty()) {
                // The title is left unset in this case.
                this.message = titleOrMessage
            } else {
                this.title = titleOrMessage
                this.message = message
            }
            this.cancelText = cancelText
            this.cancelListener = cancelListener
            this.okText = okText
            this.okListener = okListener
        })
    }
}
