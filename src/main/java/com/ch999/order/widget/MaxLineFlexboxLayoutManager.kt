package com.ch999.order.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Wraps the evaluation tags over at most two lines until [setMaxLine] lifts the cap; after each
 * layout [onOverflowChanged] is told whether some tags were left out.
 */
class MaxLineFlexboxLayoutManager(
    context: Context,
    private val onOverflowChanged: (Boolean) -> Unit
) : FlexboxLayoutManager(context) {

    init {
        flexWrap = FlexWrap.WRAP
        maxLine = 2
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        onOverflowChanged(childCount < itemCount)
    }
}
