package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import com.torvinor.imkit.R

/** The chat list's row of an image (im_chat_item_send_image, im_chat_item_receive_image). */
class ImageViewHolder(itemView: View) : ImViewHolder(itemView) {
    val ivImage: ImageView = itemView.findViewById(R.id.ivImage)!!
}
