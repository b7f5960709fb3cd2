package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torvinor.imkit.R

/** The chat list's row of a voice message (im_chat_item_send_voice, im_chat_item_receive_voice); a received one has
 * the dot that marks it unheard. */
class VoiceViewHolder(itemView: View) : ImViewHolder(itemView) {
    val ivVoiceIcon: ImageView = itemView.findViewById(R.id.ivVoiceIcon)!!
    val tvVoiceLength: TextView = itemView.findViewById(R.id.tvVoiceLength)!!
    val ivUnreadDot: ImageView? = itemView.findViewById(R.id.ivUnreadDot)
}
