package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a voice message (im_chat_item_send_voice, im_chat_item_receive_voice). */
class VoiceViewHolder(itemView: View) : ImViewHolder(itemView)
