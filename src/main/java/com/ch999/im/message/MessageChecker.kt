package com.ch999.im.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.im.imui.viewholder.ImViewHolder
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import im.chat.binder.ViewHolderBinder

/**
 * Answers for the registered message types: the list's view type of a message, and the rows
 * built and filled for it.
 */
interface MessageChecker : MessageTypeRegistrar {
    fun getViewType(extraType: String?, isOutgoing: Boolean): Int?

    fun createViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater?): ImViewHolder?

    fun bindViewHolder(holder: ImViewHolder, msg: IMessage, dependency: IMChatAdapterDependency?)

    fun createViewHolderForType(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): ImViewHolder?

    fun bindViewHolderWithBinder(holder: ImViewHolder, msg: IMessage, binder: ViewHolderBinder?)

    fun createViewHolderForMessage(message: IMessage?, group: ViewGroup?): ImViewHolder?
}
