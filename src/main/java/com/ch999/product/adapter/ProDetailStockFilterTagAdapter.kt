package com.ch999.product.adapter

import com.ch999.product.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The specification tags that filter the staff stock list; tapping a tag hands it to onRemove.
 */
class ProDetailStockFilterTagAdapter(private val onRemove: (String) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pro_detail_stock_filter_tag) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTag, "$item ×")
        holder.itemView.setOnClickListener { onRemove(item) }
    }
}
