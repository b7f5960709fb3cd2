package com.ch999.topic.adapter

import android.widget.ImageView
import com.ch999.topic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

/** The shop's album on its detail page: one picture a row, tapped to see it large. */
class ShopImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoaderHelper.loadImage(item, holder.getView<ImageView>(R.id.iv_shop_img))
    }
}
