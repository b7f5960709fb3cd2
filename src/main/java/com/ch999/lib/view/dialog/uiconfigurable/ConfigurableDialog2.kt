/*
 * Pushes the configured title, message, button texts, close icon and primary color onto the views
 * of a DialogViewProvider when bindViews runs, so values must be set before binding to show. Title
 * and cancel visibility follow whether their text is non-empty, and each associated view list
 * copies that visibility. Cancel, ok and close clicks go to companion helpers that call the
 * configured listener or dismiss the dialog.
 */
package com.ch999.lib.view.dialog.uiconfigurable

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.view.dialog.base.BaseDialog2

/**
 * UI配置型Dialog, 在 UI布局 不完全自定义的情况下参数配置型Dialog
 */
open class ConfigurableDialog2 : BaseDialog2() ,DialogParams{

    override var title: CharSequence? = null
    override var message: CharSequence? = null
    override var closeIconResId: Int? = null
    override var cancelText: CharSequence? = null
    override var cancelListener: DialogInterface.OnClickListener? = null
    override var okText: CharSequence? = null
    override var okListener: DialogInterface.OnClickListener? = null

    override var primaryColor: Int? = null

    override fun bindViews(dialog: Dialog?, viewProvider: DialogViewProvider?) {
        // Binding is skipped when either the dialog or the view provider is null, leaving every
        // view untouched.
        if(dialog == null)
            return
        if(viewProvider == null)
            return
        val titleView = viewProvider.tvTitle?.apply {
            text = title
        }
        titleView?.isVisible = !title.isNullOrEmpty()
        // Read back from the view rather than from title, so hasTitle is false when the provider
        // has no title view at all.
        val hasTitle = titleView?.isVisible == true

        viewProvider.tvTitleAssociatedViews?.forEach { v ->
            v?.isVisible = hasTitle
        }

        viewProvider.tvMessage?.apply {
            text = message
        }

        val cancelView = viewProvider.btnCancel?.apply {
            text = cancelText
            isVisible = !cancelText.isNullOrEmpty()
            setOnClickListener {
                ConfigurableDialog2.handleCancelClick(this@ConfigurableDialog2,dialog, it)
            }
        }

        val hasCancel = cancelView?.isVisible == true

        viewProvider.btnCancelAssociatedViews?.forEach { v ->
            v?.isVisible = hasCancel
        }

        // The ok button gets no visibility handling here, so it keeps the layout's visibility even
        // when okText is empty.
        val okView = viewProvider.btnOk?.apply {
            text = okText
            setOnClickListener {
                ConfigurableDialog2.handleOkClick(this@ConfigurableDialog2, dialog, it)
            }
        }

        primaryColor ?.let {
            okView?.setTextColor(it)
        }

        // Without closeIconResId the close view keeps its layout image, but the dismiss listener
        // below is still attached.
        closeIconResId?.let {
            viewProvider.ivClose?.apply {
                setImageResource(it)
            }
        }

        viewProvider.ivClose?.apply {
            setOnClickListener {
                ConfigurableDialog2.dismissOnClick(dialog, it)
            }
        }
    }

    companion object {
        /**
         * When cancelListener is set its onClick returns Unit, which is not null, so the elvis
         * branch never runs and the dialog stays open unless the listener dismisses it.
         */
        private fun handleCancelClick(dialogParams: ConfigurableDialog2, dialog: Dialog, view: View?) {
            // 取消按钮点击:有取消监听则回调,否则关闭对话框
            dialogParams.cancelListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) ?:
                    dialog.dismissSafely()
        }

        private fun handleOkClick(dialogParams: ConfigurableDialog2, dialog: Dialog, view: View?) {
            // 确定按钮点击:有确定监听则回调,否则关闭对话框
            dialogParams.okListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)?:
                    dialog.dismissSafely()
        }

        private fun dismissOnClick(dialog: Dialog, view: View?) {
            dialog.dismissSafely()
        }
    }

}
