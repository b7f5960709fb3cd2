package com.ch999.im.imui.viewholder

import android.view.View
import com.ch999.im.imui.databinding.ImChatItemFileBinding
import com.torvinor.imkit.R

/** The chat list's row of a file (im_chat_item_send_file, im_chat_item_receive_file). */
class FileViewHolder(itemView: View) : ImViewHolder(itemView) {
    val binding: ImChatItemFileBinding = ImChatItemFileBinding.bind(itemView)
}
