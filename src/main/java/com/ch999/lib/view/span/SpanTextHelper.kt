/*
 * Puts a name and value pair into a TextView as spanned text, with the value wrapped in a
 * StyledClickableSpan that carries a colour and a click listener. setClickableValue and
 * setClickableText both build their text through buildSpannedText, and the result replaces
 * whatever the view showed. Setting the text leaves the view's movement method as it is;
 * enableLinkMovement and removeLinkMovement install or clear a LinkMovementMethod separately.
 */
package com.ch999.lib.view.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.ch999.lib.common.extension.appendSpan
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.view.textview.R

object SpanTextHelper {

    /**
     * Builds "name + separator + value"; the separator is only added when something precedes the value.
     */
    fun buildSpannedText(
        name: CharSequence?,
        value: CharSequence?,
        nameSpan: Any? = null,
        valueSpan: Any? = null,
        separator: CharSequence? = null,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // A null or empty name is skipped entirely.
        if (!name.isNullOrEmpty()) {
            if (nameSpan == null) {
                builder.append(name)
            } else {
                builder.appendSpan(name, nameSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // When value is null or empty, nothing follows the name, so the separator is dropped too.
        if (!value.isNullOrEmpty()) {
            // The separator only goes between two parts. For example, name "Tel", value "123" and
            // separator ": " give "Tel: 123", while a null or empty name gives just "123".
            if (builder.isNotEmpty() && !separator.isNullOrEmpty()) {
                builder.append(separator)
            }
            if (valueSpan == null) {
                builder.append(value)
            } else {
                builder.appendSpan(value, valueSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return builder
    }

    /**
     * Shows only the value. It passes a null name and a null separator, so the whole text is the
     * clickable part.
     */
    fun setClickableValue(
        textView: TextView? = null,
        text: CharSequence?,
        color: Int = PririlixContextProvider.application.getColorCompat(R.color.colorPrimary),
        onClickListener: View.OnClickListener? = null
    ) {
        setClickableText(textView, null, text, color, null, onClickListener)
    }

    fun setClickableText(
        textView: TextView? = null,
        name: CharSequence?,
        value: CharSequence?,
        valueColor: Int? = PririlixContextProvider.application.getColorCompat(R.color.colorPrimary),
        separator: CharSequence? = null,
        onClickListener: View.OnClickListener?= null
    ) {
        // With a null view the method returns before building anything, so the listener is never
        // attached.
        if (textView == null) return

        val clickableSpan = StyledClickableSpan(
            textView = textView,
            color = valueColor,
            onClickListener = onClickListener
        )

        textView.text = buildSpannedText(
            name = name,
            value = value,
            valueSpan = clickableSpan,
            separator = separator
        )
    }

    fun enableLinkMovement(textView: TextView?) {
        if (textView == null) return
        // An existing movement method of another kind is left in place.
        if (textView.movementMethod == null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun removeLinkMovement(textView: TextView?) {
        if (textView == null) return
        // Only a LinkMovementMethod is cleared; other movement methods are kept.
        if (textView.movementMethod is LinkMovementMethod) {
            textView.movementMethod = null
        }
    }
}
