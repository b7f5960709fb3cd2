package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torvinor.imkit.R

/** The chat list's row of a product card (im_chat_item_send_product, im_chat_item_receive_product). */
class ProductViewHolder(itemView: View) : ImViewHolder(itemView) {
    val ivProductImage: ImageView = itemView.findViewById(R.id.ivProductImage)!!
    val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)!!
    val tvProductDesc: TextView = itemView.findViewById(R.id.tvProductDesc)!!
    val tvProductPrice: TextView = itemView.findViewById(R.id.tvProductPrice)!!
    private val tvProductType: TextView = itemView.findViewById(R.id.tvProductType)!!

    /** The view that shows the product's type name. */
    fun productTypeView(): TextView = tvProductType
}
