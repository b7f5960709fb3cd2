/*
 * An EditText that can hold a gray, locked-looking prefix at the start of its text, caps input at
 * maxInputCount and reports edits through onTextChanged. setPrefix stores the prefix and writes it
 * in as the whole text. onSelectionChanged then keeps the cursor out of it. A debounced
 * subscription to text changes truncates overlong input, clears the field when the prefix has been
 * deleted, or forwards the text otherwise. That subscription exists only between
 * onAttachedToWindow and onDetachedFromWindow, so no callback fires while the view is detached.
 */
package com.ch999.order.widget

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.order.R
import com.ch999.util.CenterAlignImageSpan
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class FixedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    private var prefixWidth = 0
    private val prefixRect = Rect()
    var prefixText: String? = null
        /**
         * Width is measured with the current paint, so a later text-size change leaves prefixWidth
         * stale. An empty or null prefix resets the width to 0.
         */
        private set(value) {
            if (value?.isNotEmpty() == true) {
                prefixWidth = paint.measureText(value).roundToInt()
                prefixRect.top = 0
                prefixRect.bottom = lineHeight
            } else {
                prefixWidth = 0
            }
            field = value
        }
    private var onPrefixTextDeleted: (() -> Unit)? = null
    var onTextChanged: ((String) -> Unit)? = null
    var maxInputCount: Int = Int.MAX_VALUE
    var onHitMaxInput: (() -> Unit)? = null


    private var subscription: Subscription? = null
    /**
     * Changes are batched over 50 ms and handled on the main thread, so fast typing yields one
     * check per pause rather than per keystroke.
     */
    private fun observeTextChanges() {
        val observable =
            RxTextView.textChanges(this)
                .debounce(
                    50,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())

        // Overflow is checked before prefix deletion. With maxInputCount 10 and 12 characters,
        // count is -2, so the text is cut to 10 characters and the cursor moves to the end. The
        // setText here emits a new change, which then falls into the later branches.
        subscription = observable.subscribe { s ->
            val count = maxInputCount - s.length
            val textLength = s.length
            if (count < 0) {
                setText(s.subSequence(0, maxInputCount).toString())
                setSelection(maxInputCount)
                onHitMaxInput?.invoke()
            } else if ((prefixText?.length ?: 0) > textLength) {
                //已经删除了前缀，则清空输入框
                setText("")
                onPrefixTextDeleted?.invoke()
            } else {
                onTextChanged?.invoke(s.toString())
            }
        }
    }

    companion object {
        /**
         * The first five characters, "image", are covered by a span that draws the drawable
         * instead, leaving the space as a gap before the hint text.
         */
        fun EditText.setImageHint(
            hintStr: String,
            @DrawableRes drawableResId: Int = R.mipmap.ic_cart_confirm_distribution_edit,
            drawableDp: Int = 16
        ) {
            val spannableString = SpannableString("image $hintStr")
            val imageDrawable = ContextCompat.getDrawable(context, drawableResId)
            // The icon is a square of drawableDp density-independent pixels on each side.
            val dpSize = DensityUtils.dp2px(context, drawableDp.toFloat())
            imageDrawable?.setBounds(0, 0, dpSize, dpSize) // 调整图标大小
            val centerAlignImageSpan = CenterAlignImageSpan(imageDrawable)
            spannableString.setSpan(centerAlignImageSpan, 0, 5, 1)
            // 将 SpannableString 设置为 EditText 的 hint
            this.setHint(spannableString)
        }
    }

    fun setPrefix(text: String, onDeleted: (() -> Unit)?) {
        prefixText = text
        this.onPrefixTextDeleted = onDeleted
        setText(
            UiHelper.applyColorSpan(
                text, ContextCompat.getColor(
                    context,
                    com.ch999.order.R.color.color_999
                ), 0, text.length
            )
        )
    }

    val textLength: Int
        get() = this.text?.length ?: 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscription is skipped in the layout editor preview.
        if (!isInEditMode) {
            observeTextChanges()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.unsubscribe()
        subscription = null
    }


    /**
     * The cursor is only restricted when real text follows the prefix. With a 3-character prefix
     * and 8 characters of text, (1,1) becomes (3,3) and (1,5) becomes (3,5). When the text is just
     * the prefix, selection is left alone.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val prefixText = this.prefixText
        if (prefixText.isNullOrEmpty()) {
            super.onSelectionChanged(selStart, selEnd)
            return
        }
        val prefixLength: Int = prefixText.length
        val length = textLength
        if (prefixLength > 0 && length > 0 &&
            length > prefixLength
        ) {
            if (selEnd < prefixLength) {
                setSelection(prefixLength, prefixLength)
            } else if (selStart < prefixLength) {
                setSelection(prefixLength, selEnd)
            } else {
                super.onSelectionChanged(selStart, selEnd)
            }
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

}
