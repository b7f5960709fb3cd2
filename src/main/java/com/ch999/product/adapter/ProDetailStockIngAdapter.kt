/*
 * Binds ProDetailStockIng rows into the staff stock store layout. The layout's extra view is
 * always hidden. The id line shows mkc_id when isMobile is set and the ing count otherwise,
 * followed by the estimate text. A null list is replaced with an empty mutable list.
 */
package com.ch999.product.adapter

import android.annotation.SuppressLint
import android.view.View
import com.ch999.product.R
import com.ch999.product.data.ProDetailStockIng
import com.ch999.product.databinding.ItemProDetailForStaffStockStoreBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@SuppressLint("SetTextI18n")
class ProDetailStockIngAdapter(private val isMobile: Boolean, list:MutableList<ProDetailStockIng>? ): BaseQuickAdapter<ProDetailStockIng, BaseViewHolder>(
    R.layout.item_pro_detail_for_staff_stock_store,list?: mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: ProDetailStockIng) {
        val binding = ItemProDetailForStaffStockStoreBinding.bind(holder.itemView)
        binding.extraView.visibility = View.GONE
        // A null mkcId or count still shows its prefix, for example "ing:" with nothing after it.
        binding.idText.text = if (isMobile)"mkc_id:${item.mkcId?: ""}" else "ing:${item.count?: ""}"
        binding.estimateText.text = item.estimateText?: ""
    }

}
