package com.ch999.im.imui.viewholder

import android.view.View
import com.ch999.im.imui.databinding.ImChatItemProductReadySendBinding
import com.torvinor.imkit.R

/** The chat list's row of a product ready to send (im_chat_item_product_ready_send). */
class ProductReadySendViewHolder(itemView: View) : ImViewHolder(itemView) {
    val binding: ImChatItemProductReadySendBinding = ImChatItemProductReadySendBinding.bind(itemView)
}
