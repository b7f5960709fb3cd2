/*
 * Renders ad tab labels and drives a separate content adapter. Binding a selected tab makes it
 * bold and red and loads its ads into contentAdapter. Clicking an unselected tab flips the
 * selected flags and requests rebinds of the changed rows, so the newly selected row's rebind is
 * what loads its ads.
 */
package com.ch999.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.jiujibase.view.CustomBoldTextView
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.product.R
import com.ch999.product.data.ProductSearchTopAdTabBean
import com.ch999.product.databinding.ItemProductsearchTopAdvTabBinding

class ProductSearchTopAdvTabAdapter(private val contentAdapter: ProductSearchTopAdvAdapter?) :
    BaseQuickAdapter<ProductSearchTopAdTabBean, BaseViewHolder>(R.layout.item_productsearch_top_adv_tab) {
    override fun convert(holder: BaseViewHolder, item: ProductSearchTopAdTabBean) {
        val binding = ItemProductsearchTopAdvTabBinding.bind(holder.itemView)
        binding.root.text = item.tabName
        if (item.selected) {
            binding.root.setBoldStrokeWidth(0.8f)
            binding.root.setTextColor(context.getColorCompat(R.color.es_red1))
            // The content is refreshed as a side effect of binding, so it happens on first display
            // and again whenever the selected row is rebound.
            contentAdapter?.setList(item.ads)
        } else {
            binding.root.setBoldStrokeWidth(0F)
            binding.root.setTextColor(context.getColorCompat(R.color.font_dark))
        }
        binding.root.setOnClickListener {
            // Clicking the tab that is already selected does nothing, which avoids reloading the
            // same content list.
            if (item.selected) return@setOnClickListener
            // 取消原选中项，选中点击项
            data.forEachIndexed { index, adTabBean ->
                if (adTabBean.selected) {
                    adTabBean.selected = false
                    notifyItemChanged(index)
                }else if (adTabBean.id == item.id) {
                    adTabBean.selected = true
                    notifyItemChanged(index)
                }
            }
        }


    }

}
