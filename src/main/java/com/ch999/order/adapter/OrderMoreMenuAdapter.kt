/*
 * Binds quick-menu entries into item_order_quick_menu rows, with the entry name in tvMenu and its
 * image in ivMenu.
 */
package com.ch999.order.adapter

import android.widget.ImageView
import com.ch999.order.R
import com.ch999.order.model.bean.OrderMoreMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class OrderMoreMenuAdapter :
    BaseQuickAdapter<OrderMoreMenuBean, BaseViewHolder>(R.layout.item_order_quick_menu) {

    override fun convert(holder: BaseViewHolder, item: OrderMoreMenuBean) {
        holder.setText(R.id.tvMenu, item.name)
        val imageView = holder.getView<ImageView>(R.id.ivMenu)
        // Loads the image through ImageLoaderHelper, with default_log as the placeholder.
        ImageLoaderHelper.loadImageWithPlaceholder(item.image, imageView, R.mipmap.default_log)
    }
}
