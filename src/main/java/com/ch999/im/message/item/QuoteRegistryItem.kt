/*
 * Renders a "quote" message as three text fields: the quoted user, the quoted text and the reply
 * content. Click handling lives in applyItemStyle rather than bindContent. That method first runs
 * the base styling, then in chat sets a listener on the background view that passes both the raw
 * message and the quote to the dependency.
 */
package com.ch999.im.message.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBQuote
import com.ch999.im.imui.databinding.ImMessageQuoteBinding
import com.ch999.im.imui.viewholder.IMViewBindingViewHolder
import com.ch999.im.message.ViewBindingMessageContent

class QuoteRegistryItem : ViewBindingMessageContent<ImMessageQuoteBinding, EBQuote>(
    type = "quote",
    clazz = EBQuote::class.java
) {

    override fun inflateBinding(parent: ViewGroup, inflater: LayoutInflater): ImMessageQuoteBinding {
        return ImMessageQuoteBinding.inflate(inflater, parent, true)
    }

    override fun bindContent(
        binding: ImMessageQuoteBinding,
        item: EBQuote,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        binding.name.text = item.quoteUser
        binding.quote.text = item.quote
        binding.content.text = item.content
    }

    override fun applyItemStyle(
        holder: IMViewBindingViewHolder<ImMessageQuoteBinding>,
        binding: ImMessageQuoteBinding,
        msg: IMessage,
        item: EBQuote,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        super.applyItemStyle(holder, binding, msg, item, isFromChat, dependency)
        // The click is set only in the chat context; outside chat, the background keeps whatever
        // the base styling gave it.
        if (isFromChat) {
            binding.background.setOnClickListener { dependency?.onQuoteClick(msg, item) }
        }
    }
}
