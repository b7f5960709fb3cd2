package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a time line (im_chat_item_timebase). */
class TimeBaseViewHolder(itemView: View) : ImViewHolder(itemView)
