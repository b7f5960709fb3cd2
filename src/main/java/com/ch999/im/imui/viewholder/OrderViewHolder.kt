/*
 * Holds one order card's title, number, image, name and price views, each looked up once when the
 * row's holder is built.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torvinor.imkit.R

/** The chat list's row of an order card (im_chat_item_send_order, im_chat_item_receive_order). */
class OrderViewHolder(itemView: View) : ImViewHolder(itemView) {
    /**
     * Each lookup ends in !!, so both the send and the receive layout must contain every one of
     * these ids, or building the holder throws.
     */
    val tvOrderTitle: TextView = itemView.findViewById(R.id.tvOrderTitle)!!
    val tvOrderNumber: TextView = itemView.findViewById(R.id.tvOrderNumber)!!
    val ivOrderImage: ImageView = itemView.findViewById(R.id.ivOrderImage)!!
    val tvOrderName: TextView = itemView.findViewById(R.id.tvOrderName)!!
    val tvOrderPrice: TextView = itemView.findViewById(R.id.tvOrderPrice)!!
}
