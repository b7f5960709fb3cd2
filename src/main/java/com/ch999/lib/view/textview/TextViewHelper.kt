package com.ch999.lib.view.textview

import android.widget.TextView

/**
 * Turns the medium-bold look of a text view on or off.
 */
fun TextView?.setMediumBold(bold: Boolean) {
    mediumBold = bold
}

object TextViewHelper {
    @JvmStatic
    fun setMediumBold(view: TextView?, bold: Boolean) {
        view.setMediumBold(bold)
    }
}
