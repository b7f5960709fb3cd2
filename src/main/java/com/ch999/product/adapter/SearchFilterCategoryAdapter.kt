/*
 * Shows categories in a horizontal single-select strip and sizes each cell to a fifth of the
 * RecyclerView's measured width. The selected cell gets a different text colour and background.
 * Clicking an unselected cell reports its position through itemCheckedListener, clears every
 * isSelected flag in data, sets the clicked one and redraws all cells.
 */
package com.ch999.product.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemSearchfilterCategoryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class SearchFilterCategoryAdapter : BaseQuickAdapter<ProducListSearchEntity.ModelListBean, BaseViewHolder>(
    R.layout.item_searchfilter_category) {

    var itemCheckedListener: ((Int) -> Unit)? = null

    /**
     * Cached cell width in pixels, which stays 0 until the RecyclerView has a measured width.
     */
    private var itemWidth = 0
    private val screenCount = 5

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.ModelListBean) {
        val binding = ItemSearchfilterCategoryBinding.bind(holder.itemView)
        // Before layout the measured width is 0, so the cell keeps its XML width and the division
        // is tried again on the next bind. For example, a width of 1080 px gives 216 px per cell.
        if (itemWidth <= 0) {
            itemWidth = recyclerView.measuredWidth / screenCount
        }
        if (itemWidth > 0) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).width = itemWidth
        }
        binding.categoryName.text = item.categoryName
        ImageLoaderHelper.loadImageWithPlaceholder(item.pic, binding.categoryImage)
        if (item.isSelected) {
            binding.categoryName.setTextColor(ContextCompat.getColor(context, R.color.es_r))
            binding.container.setBackgroundResource(R.drawable.bg_searchfilter_model_select)
        } else {
            binding.categoryName.setTextColor(ContextCompat.getColor(context, R.color.es_b))
            binding.container.setBackgroundResource(R.drawable.bg_searchfilter_model_unselect)
        }
        holder.itemView.setOnClickListener {
            if (!item.isSelected) {
                // The position is read when the click happens, not at bind time, and the listener
                // runs before the flags change.
                itemCheckedListener?.invoke(holder.absoluteAdapterPosition)
                data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
            }
        }
    }
}
