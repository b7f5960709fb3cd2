package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of the offline tip (im_chat_item_offlinetip). */
class OfflineTipViewHolder(itemView: View) : ImViewHolder(itemView)
