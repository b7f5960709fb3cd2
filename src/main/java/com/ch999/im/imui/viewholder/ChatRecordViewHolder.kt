package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a forwarded chat record (im_chat_item_send_chat_record, im_chat_item_receive_chat_record). */
class ChatRecordViewHolder(itemView: View) : ImViewHolder(itemView)
