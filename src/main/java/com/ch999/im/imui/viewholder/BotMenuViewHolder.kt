package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of the bot's menu (im_chat_item_receive_bot_menu). */
class BotMenuViewHolder(itemView: View) : ImViewHolder(itemView)
