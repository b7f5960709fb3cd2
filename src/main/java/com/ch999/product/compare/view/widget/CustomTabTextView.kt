/*
 * A tab title text view whose setTabSelected sets the selected state, the color and the text size
 * together; init calls it with false, so a new tab starts with the unselected look.
 */
package com.ch999.product.compare.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.ch999.product.R

/**
 * A compare tab's title: red and larger when its tab is selected.
 */
class CustomTabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTabSelected(false)
    }

    fun setTabSelected(selected: Boolean) {
        isSelected = selected
        setTextColor(ColorUtils.getColor(if (selected) R.color.color_f21c1c else R.color.c_333333_day_night))
        // Size is set in sp, so it follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 16f else 14f)
    }
}
