package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.TextView
import com.torvinor.imkit.R

/** The chat list's row of a recalled message (im_chat_item_recall_msg). */
class RecallMsgViewHolder(itemView: View) : ImViewHolder(itemView) {
    val recallText: TextView = itemView.findViewById<TextView>(R.id.im_recall_text)!!
}
