/*
 * Text helpers that add a "¥" prefix, build a white background with rounded edges, and add a
 * colored required "*" to a TextView's text. setPriceText reads its text from a lambda (by default
 * the view's current text) and appends the star through the private colorStarSpans extension.
 */
package com.ch999.product.detail.staffmode.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ch999.lib.common.extension.appendSpan
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.product.R

object PriceTextHelper {

    private const val RMB_SYMBOL = "¥"

    /**
     * An Editable is changed in place and returned. Any other input, including null, gives a new
     * String, for example "¥" + "12.5" = "¥12.5".
     */
    fun addRmbPrefix(text: CharSequence?): CharSequence {
        if (text is Editable) {
            text.insert(0, RMB_SYMBOL)
            return text
        }
        return RMB_SYMBOL + (text ?: "")
    }

    @JvmName("addRmbPrefixTo")
    fun CharSequence?.addRmbPrefix(): CharSequence = addRmbPrefix(this)

    /**
     * isFirst and isLast pick which edges the factory rounds. The radius comes from a dimension
     * resource read through the app-wide context.
     */
    fun buildRoundedBackground(isFirst: Boolean, isLast: Boolean): Drawable {
        val resources = PririlixContextProvider.getContext().resources
        val radius = resources.getDimension(R.dimen.home_search_item_radius)
        return GradientDrawableFactory.createEdgeRounded(
            isFirst,
            isLast,
            radius,
            Color.WHITE,
        )
    }


    fun setPriceText(
        textView: TextView?,
        prefix: (() -> CharSequence?)? = { textView?.text },
        @ColorInt requiredColor: Int = Color.parseColor("#F21C1C"),
    ) {
        if (textView == null) return
        val originalText = prefix?.invoke()
        // Ensure the text carries a colored "*" required marker
        val spannable = when {
            // Null or empty text becomes just the colored "*". Text that already has a "*"
            // anywhere is left unchanged, so the marker is not added twice.
            originalText.isNullOrEmpty() -> SpannableStringBuilder().colorStarSpans(requiredColor)
            !originalText.contains("*") -> (originalText as? SpannableStringBuilder ?: SpannableStringBuilder(originalText))
                .colorStarSpans(requiredColor)
            else -> originalText
        }
        textView.text = spannable
    }

}

/** Appends a "*" colored with [requiredColor]. */
private fun SpannableStringBuilder?.colorStarSpans(@ColorInt requiredColor: Int): SpannableStringBuilder? {
    return this?.appendSpan("*", ForegroundColorSpan(requiredColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
