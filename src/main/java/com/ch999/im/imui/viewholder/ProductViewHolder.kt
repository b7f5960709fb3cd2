package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a product (im_chat_item_send_product, im_chat_item_receive_product). */
class ProductViewHolder(itemView: View) : ImViewHolder(itemView)
