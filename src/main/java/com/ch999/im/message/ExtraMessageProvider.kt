package com.ch999.im.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.im.imui.databinding.ImMessageCommonReceiveBinding
import com.ch999.im.imui.databinding.ImMessageCommonSendBinding
import com.ch999.im.imui.viewholder.ImViewHolder
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text
import im.chat.binder.ViewHolderBinder

/**
 * A registry item for one extras type. In the chat list its content sits in the common message
 * row (avatar and bubble, on the sender's or the receiver's side); elsewhere it fills the group it
 * is shown in.
 */
abstract class ExtraMessageProvider<T : Text.MsgBodyBean.ExtrasBean>(
    override val extraType: String,
    protected val extraClass: Class<T>
) : MessageRegistryItem<T> {

    override fun getExtrasClass(): Class<T> = extraClass

    override fun createHolderForType(parent: ViewGroup, inflater: LayoutInflater, isSender: Boolean): ImViewHolder {
        return if (isSender) {
            val row = ImMessageCommonSendBinding.inflate(inflater, parent, false)
            createViewHolder(row.root, inflater, row.content, true)
        } else {
            val row = ImMessageCommonReceiveBinding.inflate(inflater, parent, false)
            createViewHolder(row.root, inflater, row.content, true)
        }
    }

    /** The view type gives no side here, so the row is the receiver's. */
    override fun createHolder(parent: ViewGroup, inflater: LayoutInflater?): ImViewHolder {
        return createHolderForType(parent, inflater ?: LayoutInflater.from(parent.context), false)
    }

    override fun createHolderForGroup(group: ViewGroup, inflater: LayoutInflater): ImViewHolder {
        return createViewHolder(group, inflater, group, false)
    }

    override fun bindHolder(holder: ImViewHolder, msg: IMessage, isFromChat: Boolean, dependency: IMChatAdapterDependency?) {
        bindView(holder, msg, isFromChat, dependency)
    }

    override fun bindWithBinder(holder: ImViewHolder, msg: IMessage, binder: ViewHolderBinder?) {
        bind(holder, msg, binder)
    }

    abstract fun bind(holder: ImViewHolder, msg: IMessage, binder: ViewHolderBinder?)

    abstract fun bindView(holder: ImViewHolder, msg: IMessage, isFromChat: Boolean, dependency: IMChatAdapterDependency?)

    abstract fun createViewHolder(
        itemView: View,
        inflater: LayoutInflater,
        messageContentParent: ViewGroup,
        isFromChat: Boolean
    ): ImViewHolder
}
