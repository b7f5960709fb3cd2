/*
 * Binds restricted-purchase products into list rows showing the image with a default placeholder,
 * the name, the count and the restriction tip. The adapter starts with an empty list, so its items
 * must be supplied later.
 */
package com.ch999.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemRestrictedPurchaseProductBinding
import com.ch999.cart.model.OrderProductBean
import imageloader.ImageLoader

class RestrictedPurchaseProductAdapter: BaseQuickAdapter<OrderProductBean.ProductBean, BaseViewHolder>(
    R.layout.item_restricted_purchase_product, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: OrderProductBean.ProductBean) {
        val viewBinding = ItemRestrictedPurchaseProductBinding.bind(holder.itemView)
        ImageLoader.ImageLoaderInstance.loadViewWithPlaceholder(
            viewBinding.ivProduct, item.imagePath, R.mipmap.default_log)
        viewBinding.tvProductName.text = item.name
        // The count is prefixed with "x", so a count of 3 shows "x3".
        viewBinding.tvProductCount.text = "x${item.count}"
        viewBinding.tvTips.text = item.restrictedPurchaseTip
    }
}
