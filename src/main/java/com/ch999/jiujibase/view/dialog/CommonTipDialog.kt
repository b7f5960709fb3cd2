/*
 * Shows a centred tip dialog that fills its title, linked message text and two buttons from a
 * DialogBean. bind stores the bean and any callbacks and fills the views. show and showWithCancel
 * call bind and open the dialog only when it returns true. Each button runs its bound callback if
 * there is one, otherwise opens the bean's link for that button, and then dismisses. Dismissal
 * runs the onDismiss passed to the constructor.
 */
package com.ch999.jiujibase.view.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.databinding.DialogCommonTipNewBinding
import com.ch999.jiujibase.model.DialogBean
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import kotlin.math.roundToInt

class CommonTipDialog(
    private val context: Context,
    onDismiss: (() -> Unit)? = null
) : BaseDialog(context) {

    private val binding = DialogCommonTipNewBinding.inflate(LayoutInflater.from(context))

    private val contentColor by lazy { Color.parseColor("#333333") }

    private val linkColor by lazy { Color.parseColor("#F21C1C") }

    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    private var bean: DialogBean? = null

    init {
        // 初始化窗口并调整大小
        val displayMetrics = context.resources.displayMetrics

        // Without a transparent highlight, tapping a link span in the message would flash a
        // coloured background behind it.
        binding.contentText.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what makes the clickable spans from UiHelper.buildMessageText
        // react to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        with(DarkModeUtils) { binding.titleBackground.applyDarkModeAlpha() }

        binding.okButton.setOnClickListener(this::onConfirmClick)

        binding.cancelButton.setOnClickListener(this::onCancelClick)

        // Long messages scroll instead of growing the dialog; on a 2000 px tall screen the content
        // is capped at 1200 px.
        binding.contentScrollView.maxHeight = (displayMetrics.heightPixels * 0.6f).roundToInt()

        // The dialog takes 80% of the screen width, so a 1080 px wide screen gives 864 px.
        width = (displayMetrics.widthPixels * 0.8f).roundToInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        margin = 0
        gravity = Gravity.CENTER

        setCustomView(binding.root)
        initWindow()

        controller.setCancelable(false)

        setOnDismissListener {
            onDismiss.invokeSafely()
        }
    }

    /**
     * A callback passed to bind takes precedence over the bean's confirmLink, and dismiss runs in
     * both cases.
     */
    private fun onConfirmClick(v: View) {
        if (confirmAction !== null)
            confirmAction?.invoke()
        else context.openPath(bean?.confirmLink)
        dismiss()
    }

    private fun onCancelClick(v: View) {
        if (cancelAction !== null)
            cancelAction?.invoke()
        else context.openPath(bean?.cancelLink)
        dismiss()
    }

    private fun (() -> Unit)?.invokeSafely() {
        this?.invoke()
    }

    /**
     * Returns bind's result, so false means the data was empty and nothing was shown.
     */
    fun show(data: DialogBean) = bind(data).also { if (it) show() }

    fun showWithCancel(data: DialogBean, onCancel: (() -> Unit)?) = bind(data, onCancel).also { if (it) show() }

    fun bind(
        data: DialogBean,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ): Boolean {
        // On empty data the earlier bean, callbacks and view contents are left unchanged.
        if (!data.isDataNotEmpty) return false
        bean = data
        // Both actions are overwritten on every bind, so a later bind without callbacks clears
        // earlier ones.
        confirmAction = onConfirm
        cancelAction = onCancel

        binding.titleText.text = data.title ?: ""
        binding.titleText.setTextColor(PririlixCommonUtils.parseColorOrDefault(data.headColor, contentColor))

        binding.contentText.text = UiHelper.buildMessageText(
            context,
            data,
            contentColor,
            linkColor,
            false,
            false
        )

        binding.cancelButton.setTextOrHide(data.cancelBtnText)
        binding.okButton.setTextOrHide(data.confirmBtnText)

        updateLayout()
        return true
    }

}
