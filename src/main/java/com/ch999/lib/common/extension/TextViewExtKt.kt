/*
 * Null or empty text clears the TextView and applies emptyVisibility. Otherwise the view becomes
 * visible, and a non-zero textFormatResId formats the text into that string resource.
 */
package com.ch999.lib.common.extension

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

fun TextView?.setTextOrHide(text: CharSequence?, @StringRes textFormatResId: Int = 0, emptyVisibility: Int = View.GONE) {
    if (this == null) return
    if (text == null || text.isEmpty()) {
        this.text = ""
        this.visibility = emptyVisibility
    } else {
        this.text = if (textFormatResId == 0) text else context.getString(textFormatResId, text)
        this.visibility = View.VISIBLE
    }
}
