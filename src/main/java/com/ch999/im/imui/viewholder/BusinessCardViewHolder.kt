package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a business card (im_chat_item_send_business_card, im_chat_item_receive_business_card). */
class BusinessCardViewHolder(itemView: View) : ImViewHolder(itemView)
