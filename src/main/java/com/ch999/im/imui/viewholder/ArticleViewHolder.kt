package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of an article link (im_chat_item_send_link, im_chat_item_receive_link). */
class ArticleViewHolder(itemView: View) : ImViewHolder(itemView)
