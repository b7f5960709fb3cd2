/*
 * Holds sub-category beans set wholesale by setSubCategoryList and colours each name from the
 * bean's own isSelected flag; the adapter keeps no selection of its own. A tap goes through the
 * library's item click listener to the last listener given to setItemCheckedListener, so the
 * caller must change isSelected and refresh the list itself for the red mark to move.
 */
package com.ch999.product.adapter

import androidx.core.content.ContextCompat
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemSearchfilterSubCategoryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The second-level categories of the chosen model category in the second-hand filter; the chosen
 * one is red, and a tap reports its position.
 */
class SearchFilterSubCategoryAdapter :
    BaseQuickAdapter<ProducListSearchEntity.ModelListBean, BaseViewHolder>(R.layout.item_searchfilter_sub_category) {

    private var itemCheckedListener: ((Int) -> Unit)? = null

    init {
        // Until a listener is set, a tap is ignored.
        setOnItemClickListener { _, _, position -> itemCheckedListener?.invoke(position) }
    }

    fun setSubCategoryList(list: List<ProducListSearchEntity.ModelListBean>?) {
        setList(list)
    }

    fun setItemCheckedListener(listener: (Int) -> Unit) {
        itemCheckedListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.ModelListBean) {
        val binding = ItemSearchfilterSubCategoryBinding.bind(holder.itemView)
        binding.tvCategory.text = item.categoryName
        binding.tvCategory.setTextColor(ContextCompat.getColor(context, if (item.isSelected) R.color.es_r else R.color.es_b))
    }
}
