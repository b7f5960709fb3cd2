/*
 * Collects an order remark in a dialog that builds, sizes and shows itself as soon as it is
 * constructed, so callers fill it afterwards through setContent. Confirm hands the typed text to
 * the optional onRemark callback and closes, while cancel only closes. The "length/100" counter is
 * refreshed in two ways: directly by setContent, and through a debounced text stream once typing
 * pauses. Every close path goes through the overridden dismiss, which hides the soft keyboard
 * first.
 */
package com.ch999.cart.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.cart.R
import com.ch999.cart.databinding.DialogCartConfirmOrderRemarkBinding
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.util.UiHelper
import com.jakewharton.rxbinding.widget.RxTextView
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class RemarkDialog(
    context: Context, private val onRemark: ((String) -> Unit)?
) : BaseDialog(context) {

    private val binding: DialogCartConfirmOrderRemarkBinding =
        DialogCartConfirmOrderRemarkBinding.inflate(LayoutInflater.from(context))

    /**
     * Kept from the constructor for the input method lookups that show and hide the keyboard.
     */
    private var mContext: Context? = null

    init {
        this.mContext = context

        binding.btnCancel.setOnClickListener(::onCancelClick)
        binding.btnConfirm.setOnClickListener(::onConfirmClick)

        // Refresh the "length/100" counter after typing settles, skipping the initial emission
        RxTextView.textChanges(binding.etRemark)
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For a 42-character remark this gives "42/100", and the span bounds are 0 and 2,
                // the digit count of "42".
                val text = "${it.length}/100"

                // Only the current length part is colored
                binding.tvCount.text = UiHelper.applyColorSpan(
                    text,
                    ContextCompat.getColor(context, R.color.font_dark),
                    0,
                    it.length.toString().length
                )
            }

        val dm = context.resources.displayMetrics

        // Full screen width and 70% of screen height, for example 1400 px on a 2000 px tall
        // screen.
        setDialogWidth(dm.widthPixels)
        setDialogHeight((dm.heightPixels * 0.7f).roundToInt())
        setGravity(0)
        setCustomView(binding.root)
        // The dialog is visible from construction, before any setContent call.
        show()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The text is sent unchecked, so an empty remark reaches the callback as "". With no
        // callback, the dialog only closes.
        onRemark?.invoke(binding.etRemark.text.toString())
        dismiss()
    }

    /**
     * Routes through the override below, so the keyboard is hidden on this path as well.
     */
    override fun dismissDialog() {
        dismiss()
    }

    // The "length/100" counter for the text in the input now, its length part colored.
    private fun updateCounter() {
        val text = "${binding.etRemark.text.length}/100"
        binding.tvCount.text = UiHelper.applyColorSpan(
            text,
            ContextCompat.getColor(binding.root.context, R.color.font_dark),
            0,
            binding.etRemark.text.length.toString().length
        )
    }

    private fun focusAndShowKeyboard() {
        binding.etRemark.requestFocus()
        val imm = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etRemark, 0)
    }

    fun setContent(c: String?) {
        // Null is treated as an empty remark, which also triggers the keyboard request below.
        val content = c ?: ""
        binding.etRemark.setText(content)
        binding.etRemark.setSelection(content.length)
        updateCounter()
        // With no existing remark, focus the input and open the keyboard once the dialog is up
        if (content.isEmpty()) {
            // Deferred by 300 ms, so focusing and the keyboard request run after setContent
            // returns rather than during it.
            binding.etRemark.postDelayed({ focusAndShowKeyboard() }, 300L)
        }
    }

    override fun dismiss() {
        val dialog = getDialog()
        val currentFocus = dialog?.currentFocus

        // Hide the soft keyboard before closing if a text field holds focus
        if (currentFocus is TextView) {
            val imm = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) {
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }

        super.dismiss()
    }
}
