package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of a storage notice (im_chat_item_send_storage, im_chat_item_receive_storage). */
class StorageViewHolder(itemView: View) : ImViewHolder(itemView)
