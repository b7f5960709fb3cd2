package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of the quick menu (im_chat_item_fastmenu). */
class FastMenuViewHolder(itemView: View) : ImViewHolder(itemView)
