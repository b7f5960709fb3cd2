package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of an order (im_chat_item_send_order, im_chat_item_receive_order). */
class OrderViewHolder(itemView: View) : ImViewHolder(itemView)
