package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import com.torvinor.imkit.R

/** The chat list's row of a video: its poster (im_chat_item_send_video, im_chat_item_receive_video). */
class VideoViewHolder(itemView: View) : ImViewHolder(itemView) {
    val ivVideoPoster: ImageView = itemView.findViewById(R.id.ivVideoPoster)!!
}
