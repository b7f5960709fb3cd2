package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a complaint (im_chat_item_send_complaints, im_chat_item_receive_complaints). */
class ComplaintsViewHolder(itemView: View) : ImViewHolder(itemView)
