/*
 * Shows a bottom-anchored, full-width input dialog with a character counter and a send button, and
 * passes the typed text to onClickOk. Typing updates the counter and the button state after a 300
 * ms debounce. The send click checks the text against maxInputCount before calling the callback.
 * show() focuses the input and opens the keyboard shortly after. When the keyboard is hidden, the
 * dialog dismisses itself, and dismiss() hides the keyboard before closing.
 */
package com.ch999.product.detail.comment.detail.view

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.ToastUtils2
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.product.R
import com.ch999.product.databinding.CommentDetailInputDialogBinding
import com.jakewharton.rxbinding.widget.RxTextView
import com.gardevex.mylib.utils.KeyboardHelper
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class CommentDetailInputDialog(
    private val context: Activity,
    private val maxInputCount: Int,
    var okText: CharSequence = "发送",
    var onClickOk: ((String) -> Unit),
) : BaseDialog(context) {

    val binding = CommentDetailInputDialogBinding.inflate(LayoutInflater.from(context))

    init {
        // A zero or negative limit hides the counter. The text listener below still writes counter
        // text into the hidden view.
        binding.tvCount.visibility = if (maxInputCount > 0) View.VISIBLE else View.GONE
        if (binding.tvCount.isVisible) {
            binding.tvCount.text = "0/${maxInputCount}"
        }
        // skip(1) drops the emission of the starting text, so the button keeps its layout state
        // until the user types. The debounce moves work off the main thread, so observeOn brings
        // it back before views are touched.
        RxTextView.textChanges(binding.etInput).skip(1).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->
                binding.btnOk.isEnabled = s?.isNotEmpty() ?: false
                val splitSb = SpanUtils.with(binding.tvCount).append(s.length.toString())
                // Only the typed count turns red when over the limit. For example, 105 chars with
                // a limit of 100 shows a red "105" followed by a plain "/100".
                if (s.length > maxInputCount) {
                    splitSb.setForegroundColor(context.getColorCompat(R.color.es_red1))
                }
                splitSb.append("/${maxInputCount}")
                    .create()
            }
        binding.btnOk.text = okText
        binding.btnOk.setOnClickListener {
            // A limit of 0 turns this check off, so any length is sent. A negative limit is still
            // compared here.
            if (maxInputCount != 0 && binding.etInput.text.length > maxInputCount) {
                ToastUtils2.show(context, "字数超过上限了哦", true)
                return@setOnClickListener
            }
            onClickOk.invoke(binding.etInput.text.toString())
        }
        // These size, margin and gravity settings are applied before create() builds the dialog
        // from the custom view.
        setDialogWidth(context.resources.displayMetrics.widthPixels)
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setMargin(0)
        setGravity(Gravity.BOTTOM)
        setCustomView(binding.root)
        create()
        // ADJUST_RESIZE lets the window shrink so the bottom-anchored input stays above the soft
        // keyboard.
        getDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        KeyboardHelper().observeKeyboard(context) { height: Int, isShow: Boolean ->
            onKeyboardVisibilityChanged(
                height,
                isShow
            )
        }
    }

    override fun show() {
        super.show()
        binding.etInput.requestFocus()
        binding.etInput.postDelayed({
            showKeyboard()
        }, 200L)
    }

    private fun showKeyboard() {
        KeyboardHelper.showSoftInput(context, binding.etInput)
    }

    // Closes the dialog once the soft keyboard is hidden
    private fun onKeyboardVisibilityChanged(height: Int, isShow: Boolean) {
        // The isShowing check keeps keyboard-hide events that arrive while the dialog is off
        // screen from calling dismiss().
        if (!isShow && this.isShowing()) {
            dismiss()
        }
    }

    override fun dismiss() {
        // The keyboard is hidden and focus is cleared before the window closes.
        KeyboardHelper.hideSoftInput(context, binding.etInput)
        binding.etInput.clearFocus()
        super.dismiss()
    }
}
