package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of the service evaluation (im_chat_item_evaluate). */
class EvaluateViewHolder(itemView: View) : ImViewHolder(itemView)
