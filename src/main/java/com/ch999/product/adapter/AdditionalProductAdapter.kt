/*
 * Each convert binds the recycled item view anew, passes the image path with default_log to
 * loadImage, and writes the price text and the tag chip.
 */
package com.ch999.product.adapter

import android.view.View
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity.ProductBean.PorductListEntity
import com.ch999.product.databinding.ItemProductSearchListBargainChildBinding
import com.ch999.product.detail.staffmode.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The products of the search list's bargain floor (second-hand goods, or new ones): picture,
 * price and the product's tag.
 */
class AdditionalProductAdapter(private val isGuessLike: Boolean, private val isLinearMode: Boolean) :
    BaseQuickAdapter<PorductListEntity, BaseViewHolder>(R.layout.item_product_search_list_bargain_child) {

    override fun convert(holder: BaseViewHolder, item: PorductListEntity) {
        val binding = ItemProductSearchListBargainChildBinding.bind(holder.itemView)
        binding.image.loadImage(item.imagePath, R.mipmap.default_log)
        // priceText wins whenever it is non-null, even if empty. So priceText "" with price "99"
        // shows nothing, while priceText null with price "99" shows ¥99.
        val price = item.priceText ?: item.price
        binding.priceText.text = if (price.isNullOrEmpty()) "" else "¥$price"
        // Only the first tag of the chosen list is used; a null or empty list gives no tag.
        val tag = (if (isGuessLike) item.secondProTag else item.tag)?.firstOrNull()
        binding.tagButton.text = tag ?: ""
        // The text is reset above, so a recycled row never keeps an earlier tag. The chip shows
        // only in linear mode.
        binding.tagButton.visibility = if (tag.isNullOrEmpty() || !isLinearMode) View.GONE else View.VISIBLE
    }
}
