package com.ch999.im.imui.viewholder

import android.view.View

/** The chat list's row of an expense bill (im_chat_item_send_expense_bills, im_chat_item_receive_expense_bills). */
class ExpenseBillsViewHolder(itemView: View) : ImViewHolder(itemView)
