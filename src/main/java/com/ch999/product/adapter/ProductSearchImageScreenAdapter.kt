/*
 * Binds image-screen beans to a name label and an image loaded through ImageLoaderHelper. Each
 * item's margins are adjusted by its adapter position, so the first item gets extra start space
 * and the last gets extra end space.
 */
package com.ch999.product.adapter

import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemProductsearchImagescreenBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class ProductSearchImageScreenAdapter : BaseQuickAdapter<ProducListSearchEntity.ImageScreenBean, BaseViewHolder>(
    R.layout.item_productsearch_imagescreen
) {
    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.ImageScreenBean) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Recycled item views keep their old layout params, so both margins are reassigned on
        // every bind, not only for edge items.
        layoutParams.leftMargin = if (holder.absoluteAdapterPosition == 0) 10.dpToPx() else 0
        // With 5 items, position 4 gets 10dp on the right. Positions 0 to 3 get 4dp, which acts as
        // the gap before the next item.
        layoutParams.rightMargin = if (holder.absoluteAdapterPosition >= itemCount - 1) 10.dpToPx() else 4.dpToPx()
        val binding = ItemProductsearchImagescreenBinding.bind(holder.itemView)
        binding.nameText.text = item.name
        ImageLoaderHelper.loadImage(item.pic, binding.imageView)
    }
}
