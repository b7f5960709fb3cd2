package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a video (im_chat_item_send_video, im_chat_item_receive_video). */
class VideoViewHolder(itemView: View) : ImViewHolder(itemView)
