package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.TextView
import com.torvinor.imkit.R

/** The chat list's row of a text message, sent or received (im_chat_item_send_text, im_chat_item_receive_text). */
class TextViewHolder(itemView: View) : ImViewHolder(itemView) {
    val textContent: TextView = itemView.findViewById<TextView>(R.id.im_text_content)!!
}
