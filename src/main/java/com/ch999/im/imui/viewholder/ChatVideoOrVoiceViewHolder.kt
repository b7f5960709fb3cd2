package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a video or voice call notice (im_chat_item_send_notice, im_chat_item_receive_notice). */
class ChatVideoOrVoiceViewHolder(itemView: View) : ImViewHolder(itemView)
