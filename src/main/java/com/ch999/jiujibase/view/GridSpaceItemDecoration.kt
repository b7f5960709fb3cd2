package com.ch999.jiujibase.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a grid: [horizontalSpace] to the right and [verticalSpace] below each item,
 * [startSpace] before each item.
 */
class GridSpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val startSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(startSpace, 0, horizontalSpace, verticalSpace)
    }
}
