package com.ch999.im.imui.viewholder

import android.view.View
import com.ch999.im.imui.databinding.ImChatItemReceiveAimsgBinding
import com.torvinor.imkit.R

/** The chat list's row of an AI answer (im_chat_item_receive_aimsg). */
class AIMsgViewHolder(itemView: View) : ImViewHolder(itemView) {
    val binding: ImChatItemReceiveAimsgBinding = ImChatItemReceiveAimsgBinding.bind(itemView)
}
