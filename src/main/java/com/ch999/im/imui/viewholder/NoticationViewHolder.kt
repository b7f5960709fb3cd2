package com.ch999.im.imui.viewholder

import android.view.View
import com.torvinor.imkit.databinding.ImChatItemNotificationBinding

/** The chat list's row of a notice (im_chat_item_notification). */
class NoticationViewHolder(itemView: View) : ImViewHolder(itemView) {
    val binding: ImChatItemNotificationBinding = ImChatItemNotificationBinding.bind(itemView)
}
