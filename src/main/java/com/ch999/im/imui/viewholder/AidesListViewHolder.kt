package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of the assistants' list (im_chat_item_aides_list). */
class AidesListViewHolder(itemView: View) : ImViewHolder(itemView)
