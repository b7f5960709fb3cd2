/*
 * Binds each screening value's name into a featured-child item view. It also sets that view's left
 * margin, which depends on whether the list is linear.
 */
package com.ch999.product.adapter

import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity.ScreeningBean
import com.ch999.product.databinding.ItemProductSearchListFeaturedChildBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectedParametersAdapter(
    private val isLinear: Boolean,
    data: MutableList<ScreeningBean.ValueBean>
) : BaseQuickAdapter<ScreeningBean.ValueBean, BaseViewHolder>(R.layout.item_product_search_list_featured_child, data) {

    override fun convert(holder: BaseViewHolder, item: ScreeningBean.ValueBean) {
        // The binding is recreated from the recycled item view on every bind rather than being
        // kept on the holder.
        val binding = ItemProductSearchListFeaturedChildBinding.bind(holder.itemView)
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // The left margin is 5dp when isLinear is true and 3dp otherwise. The top, right and
        // bottom margins keep the values the layout already holds. The left margin is reassigned
        // on every bind, so a recycled view always gets the value for this adapter.
        layoutParams.setMargins((if (isLinear) 5 else 3).dpToPx(), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        binding.text.text = item.name
    }
}
