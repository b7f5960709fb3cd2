/*
 * Binds service entries in a list: each row shows an icon, a title whose weight and colour come
 * from the entry, and a divider under every row except the last.
 */
package com.ch999.product.adapter.holder

import android.graphics.Color
import androidx.core.view.isVisible
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.view.recyclerview.adapter.SimpleViewBindingAdapter
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.ch999.lib.view.textview.setMediumBold
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.databinding.ItemSellPointServiceBinding
import com.ch999.product.detail.staffmode.util.loadImageOrHide

class SellPointServiceAdapter :
    SimpleViewBindingAdapter<ItemSellPointServiceBinding, DetailStaticEntity.ServiceContentBean>(
        ItemSellPointServiceBinding::inflate
    ) {
    override fun onBindViewHolder(
        holder: PririlixViewBindingViewHolder<ItemSellPointServiceBinding>,
        item: DetailStaticEntity.ServiceContentBean
    ) {
        // The divider check uses bindingAdapterPosition against data.lastIndex. With three items,
        // rows 0 and 1 show a divider and row 2 hides it.
        super.onBindViewHolder(holder, item)
        // no divider below the last item
        holder.binding.viewDivider.isVisible = holder.bindingAdapterPosition != data.lastIndex
    }

    override fun onBindItem(binding: ItemSellPointServiceBinding, item: DetailStaticEntity.ServiceContentBean) {
        binding.ivIcon.loadImageOrHide(item.icon)
        binding.tvName.text = item.title
        // Medium bold only for type 1. Other types pass false, so a recycled row does not keep
        // bold text.
        binding.tvName.setMediumBold(item.type == 1)
        // Falls back to #333333 when textColor cannot be used as a colour.
        binding.tvName.setTextColor(
            PririlixCommonUtils.parseColorOrDefault(item.textColor,
                Color.parseColor("#333333")
            )
        )
    }
}
