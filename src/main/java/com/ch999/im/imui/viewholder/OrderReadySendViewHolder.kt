package com.ch999.im.imui.viewholder

import android.view.View
import com.ch999.im.imui.databinding.ImChatItemOrderReadySendBinding

/** The chat list's row of an order that the customer may send (im_chat_item_order_ready_send). */
class OrderReadySendViewHolder(itemView: View) : ImViewHolder(itemView) {
    val binding: ImChatItemOrderReadySendBinding = ImChatItemOrderReadySendBinding.bind(itemView)
}
