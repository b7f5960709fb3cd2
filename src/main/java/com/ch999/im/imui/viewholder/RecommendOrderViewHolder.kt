package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a recommended order (im_chat_item_receive_recommend_order). */
class RecommendOrderViewHolder(itemView: View) : ImViewHolder(itemView)
