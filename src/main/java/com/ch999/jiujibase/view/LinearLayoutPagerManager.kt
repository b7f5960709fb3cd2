package com.ch999.jiujibase.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that sizes each child so that [itemsPerPage] children fill the list's
 * width (or height, when vertical); a fraction shows part of the next child.
 */
class LinearLayoutPagerManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val itemsPerPage: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        sized(super.generateDefaultLayoutParams())

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && lp != null && (if (orientation == HORIZONTAL) lp.width else lp.height) == itemSize()

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        sized(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context?, attrs: android.util.AttributeSet?): RecyclerView.LayoutParams =
        sized(super.generateLayoutParams(c, attrs))

    private fun itemSize(): Int {
        val space = if (orientation == HORIZONTAL) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        return if (itemsPerPage <= 0f || space <= 0) RecyclerView.LayoutParams.WRAP_CONTENT else (space / itemsPerPage).toInt()
    }

    private fun sized(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams = lp.apply {
        if (orientation == HORIZONTAL) width = itemSize() else height = itemSize()
    }
}
