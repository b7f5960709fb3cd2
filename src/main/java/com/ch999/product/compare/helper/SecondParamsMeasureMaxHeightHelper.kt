package com.ch999.product.compare.helper

import android.content.Context
import android.view.View
import com.ch999.product.compare.model.data.SecondProductCompareParamsData
import com.ch999.product.compare.model.data.SecondProductCompareProductParamContainerData
import com.ch999.product.compare.view.adapter.SecondParamsAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Measures the cells of a second-hand report row at their column width, so that every cell of the
 * row can take the height of the tallest.
 */
object SecondParamsMeasureMaxHeightHelper {

    @JvmStatic
    fun measureMaxHeight(context: Context, item: SecondProductCompareProductParamContainerData): Int {
        val cells = item.params?.filterIsInstance<SecondProductCompareParamsData>().orEmpty()
        if (cells.isEmpty()) return 0
        val adapter = SecondParamsAdapter()
        adapter.setList(cells)
        val parent = androidx.recyclerview.widget.RecyclerView(context).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            this.adapter = adapter
        }
        var maxHeight = 0
        cells.forEachIndexed { position, cell ->
            // createViewHolder (not onCreateViewHolder) gives the holder its view type, which the providers are looked up by.
            val holder: BaseViewHolder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            holder.itemView.layoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams(cell.width, cell.height)
            adapter.bindViewHolder(holder, position)
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(cell.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            maxHeight = maxOf(maxHeight, holder.itemView.measuredHeight)
        }
        return maxHeight
    }
}
