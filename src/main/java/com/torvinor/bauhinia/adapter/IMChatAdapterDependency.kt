package com.torvinor.bauhinia.adapter

import android.view.View
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.viewholder.ImViewHolder
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBGroupNotice
import com.torvinor.bauhinia.db.message.EBQuote

/**
 * What the chat list hands to the rows it fills: the screen's answers to taps on a message, and
 * (when it has one) its own display of a message's read and send state.
 */
interface IMChatAdapterDependency {
    fun onQuoteClick(msg: IMessage, quote: EBQuote)

    fun onMessageContentLongClick(position: Int, view: View): Boolean

    fun onGroupNoticeClick(notice: EBGroupNotice)

    fun setInputTextAndSelectLast(text: String?)

    /** A tap on one entry of a self-service list message. */
    fun onLocalSelfServiceClick(item: IMWelcomeInfoBean.FunctionConfigsBean)

    val messageStateBinder: MessageStateBinder?

    /** Shows a message's state on its row in place of the list's read label. */
    fun interface MessageStateBinder {
        fun bind(msg: IMessage, holder: ImViewHolder)
    }
}
