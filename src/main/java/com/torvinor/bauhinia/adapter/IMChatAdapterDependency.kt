package com.torvinor.bauhinia.adapter

import android.view.View
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBQuote

/**
 * What the chat list hands to the rows it fills: the screen's answers to taps on a message.
 */
interface IMChatAdapterDependency {
    fun onQuoteClick(msg: IMessage, quote: EBQuote)

    fun onMessageContentLongClick(position: Int, view: View): Boolean
}
