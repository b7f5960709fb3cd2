/*
 * Binds top search advertisement items into cards with a name and an image, and sends a tapped
 * card to the item's link through UrlNavigator.
 */
package com.ch999.product.adapter

import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.product.data.ProductSearchTopAdItemBean
import com.ch999.product.databinding.ItemProductsearchTopAdvBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class ProductSearchTopAdvAdapter :
    BaseQuickAdapter<ProductSearchTopAdItemBean, BaseViewHolder>(R.layout.item_productsearch_top_adv) {

    override fun convert(holder: BaseViewHolder, item: ProductSearchTopAdItemBean) {
        val binding = ItemProductsearchTopAdvBinding.bind(holder.itemView)
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are reassigned on every bind because recycled views keep earlier params. With a
        // single item, position 0 is both first and last, so it gets 6dp on both sides.
        layoutParams.marginStart = if (holder.absoluteAdapterPosition == 0) 6.dpToPx() else 0
        layoutParams.marginEnd = if (holder.absoluteAdapterPosition >= itemCount - 1) 6.dpToPx() else 0
        binding.advText.text = item.name
        ImageLoaderHelper.loadImage(item.image, binding.advImage, R.mipmap.default_log)
        binding.root.setOnClickListener { openAdLink(item, it) }
    }

    /**
     * The link is passed through without any check here.
     */
    private fun openAdLink(item: ProductSearchTopAdItemBean, view: View) {
        UrlNavigator.routeTo(context, item.link)
    }
}
