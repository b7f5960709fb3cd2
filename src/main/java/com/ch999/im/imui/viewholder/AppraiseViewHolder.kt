package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of an appraisal (im_chat_item_send_appraise_detail, im_chat_item_receive_appraise_detail). */
class AppraiseViewHolder(itemView: View) : ImViewHolder(itemView)
