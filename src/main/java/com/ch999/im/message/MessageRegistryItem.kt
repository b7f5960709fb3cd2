package com.ch999.im.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.im.imui.viewholder.ImViewHolder
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text
import im.chat.binder.ViewHolderBinder

/**
 * One message type that the app adds to the chat: the extras type it answers for, the class its
 * extras are read into, and how its rows are built and filled.
 */
interface MessageRegistryItem<T : Text.MsgBodyBean.ExtrasBean> {
    val extraType: String

    fun getExtrasClass(): Class<T>

    fun createHolder(parent: ViewGroup, inflater: LayoutInflater?): ImViewHolder

    fun createHolderForType(parent: ViewGroup, inflater: LayoutInflater, isSender: Boolean): ImViewHolder

    fun createHolderForGroup(group: ViewGroup, inflater: LayoutInflater): ImViewHolder

    fun bindHolder(holder: ImViewHolder, msg: IMessage, isFromChat: Boolean, dependency: IMChatAdapterDependency?)

    fun bindWithBinder(holder: ImViewHolder, msg: IMessage, binder: ViewHolderBinder?)
}
