package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a wait for an assistant (im_chat_item_receive_waiting). */
class AidesWaitingViewHolder(itemView: View) : ImViewHolder(itemView)
