/*
 * Makes a linear list show a set number of items per screen by writing one main-axis size into
 * every layout params the manager creates or converts. itemSize divides the padded width
 * (horizontal) or height (vertical) by visibleCount, and sized writes that value into the params.
 * checkLayoutParams rejects params of any other size, so RecyclerView passes them back through
 * generateLayoutParams and they get resized.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that sizes each item so that visibleCount items fill the list's width
 * (horizontal) or height (vertical); a fraction leaves the next item peeking in.
 */
class LinearLayoutPagerManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val visibleCount: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        sized(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        sized(super.generateLayoutParams(lp))

    /**
     * Params with a size left from an earlier list width, or params built elsewhere, fail here, so
     * RecyclerView runs them through generateLayoutParams and therefore through sized.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && lp != null && sizeOf(lp) == itemSize()

    private fun itemSize(): Int {
        val space = if (orientation == HORIZONTAL) width - paddingLeft - paddingRight
        else height - paddingTop - paddingBottom
        // For example, a 1000 px wide list with 40 px padding on each side and visibleCount 2.5
        // gives 920 / 2.5 = 368 px per item; toInt drops any fraction.
        return (space / visibleCount).toInt()
    }

    private fun sizeOf(lp: RecyclerView.LayoutParams) = if (orientation == HORIZONTAL) lp.width else lp.height

    private fun sized(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) lp.width = itemSize() else lp.height = itemSize()
        return lp
    }
}
