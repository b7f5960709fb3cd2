/*
 * A text view that attaches an ExpandableTextHelper while it is being constructed. When
 * toggleExpandOnClick is set, each click calls the helper's toggleExpand before the usual click
 * handling runs.
 */
package com.ch999.lib.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): AppCompatTextView(context, attrs) {

    private var expandableTextHelper = ExpandableTextHelper(this)

    init {
        expandableTextHelper.attach()
    }

    /**
     * The flag is stored only in the helper, and the view keeps no copy of it.
     */
    var toggleExpandOnClick: Boolean
        get() = expandableTextHelper.isToggleExpandOnClick
        set(value) = expandableTextHelper.setToggleExpandOnClick(value)

    override fun performClick(): Boolean {
        // The toggle is requested before super.performClick, so click listeners run afterwards.
        if (toggleExpandOnClick) expandableTextHelper.toggleExpand()
        return super.performClick()
    }
}
