/*
 * Shows a reply dialog with a text input, a cancel button and a send button. The constructor wires
 * up the button handlers and a debounced text watcher that enables or disables sending. It also
 * sizes the dialog to the full screen width and 22% of the screen height before calling create().
 * showWithHint sets the hint, shows the dialog and opens the keyboard 300 ms later. Send passes
 * the typed text to onRemark, and both buttons close through the overridden dismiss, which hides
 * the keyboard first.
 */
package com.ch999.msgcenter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.ch999.commonUI.BaseDialog
import com.ch999.msgcenter.R
import com.ch999.msgcenter.databinding.DialogReceivedMessageReplayBinding
import com.jakewharton.rxbinding.widget.RxTextView
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import rx.android.schedulers.AndroidSchedulers

class MessageReplyDialog(context: Context, private val onRemark:((String)->Unit)?) :
    BaseDialog(context) {
    private val binding = DialogReceivedMessageReplayBinding.inflate(LayoutInflater.from(context))
    /**
     * Keeps the constructor context so showKeyboard and dismiss can look up the input method
     * service.
     */
    private var mContext: Context? = null
    init {
        mContext = context
        binding.cancelButton.setOnClickListener { handleCancelClick(it) }
        binding.sendButton.setOnClickListener { handleSendClick(it) }
        // 输入内容非空时才允许发送
        RxTextView.textChanges(binding.replyInput)
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Because of skip(1), the initial text emitted on subscribe is ignored, so the
                // button keeps its layout state until the first edit. Because of the debounce,
                // only the text left after 500 ms of no typing counts, so typing and then clearing
                // the field inside that window emits just the empty value. Whitespace-only text
                // still counts as non-empty.
                if(it.isNotEmpty()){
                    binding.sendButton.isEnabled=true
                    binding.sendButton.setTextColor(ColorUtils.getColor(R.color.es_r))
                }else{
                    binding.sendButton.isEnabled=false
                    binding.sendButton.setTextColor(ColorUtils.getColor(R.color.color_999))
                }
            }


        val displayMetrics = context.resources.displayMetrics
        setWidth(displayMetrics.widthPixels)
        // For example, a 1920 px tall screen gives 422.4, which rounds to 422 px.
        setHeight((displayMetrics.heightPixels * 0.22f).roundToInt())
        setGravity(0)
        setCustomView(binding.root)
        create()

    }

    private fun handleCancelClick(v: View?) {
        dismiss()
    }

    private fun handleSendClick(v: View?) {
        // The raw input text is passed without trimming; a null onRemark just closes the dialog.
        onRemark?.invoke(binding.replyInput.text.toString())
        dismiss()

    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        binding.replyInput.requestFocus()
        val imm =
            mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.replyInput, 0)
    }

    override fun dismiss() {
        // The keyboard is hidden only when the focused view is a TextView (EditText is one), using
        // its window token before super.dismiss removes the window.
        val focusView = getDialog()?.getCurrentFocus()
        if (focusView is TextView) {
            val imm =
                mContext?.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) imm.hideSoftInputFromWindow(
                focusView.getWindowToken(),
                0
            )
        }
        super.dismiss()
    }

    fun showWithHint(hint: String) {
        binding.replyInput.hint = hint
        super.show()
        // showKeyboard runs 300 ms after show(), after the input has had time to sit in a
        // displayed window, and then requests focus and the soft keyboard.
        binding.replyInput.postDelayed(Runnable { this.showKeyboard() }, 300)
    }
}
