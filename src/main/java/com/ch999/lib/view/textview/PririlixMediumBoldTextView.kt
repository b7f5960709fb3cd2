/*
 * Turns medium bold on in its initializer, so each instance starts out bold, whether inflated from
 * a layout or built in code, and subclasses inherit this.
 */
package com.ch999.lib.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view drawn in medium bold.
 */
open class PririlixMediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        enableMediumBold()
    }
}
