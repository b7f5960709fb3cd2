/*
 * Renders a group notice message of type "bulletinMsg" as a single text view that holds the notice
 * content. The base class asks this item to inflate the binding and then to bind it. In chat, the
 * whole bubble also becomes clickable and hands the notice to the adapter dependency.
 */
package com.ch999.im.message.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.message.EBGroupNotice
import com.ch999.im.imui.databinding.ImMessageGroupNoticeBinding
import com.ch999.im.message.ViewBindingMessageContent

class GroupNoticeRegistryItem : ViewBindingMessageContent<ImMessageGroupNoticeBinding, EBGroupNotice>(
    type = "bulletinMsg",
    clazz = EBGroupNotice::class.java
) {

    override fun inflateBinding(
        parent: ViewGroup,
        inflater: LayoutInflater
    ): ImMessageGroupNoticeBinding {
        return ImMessageGroupNoticeBinding.inflate(inflater, parent, true)
    }

    override fun bindContent(
        binding: ImMessageGroupNoticeBinding,
        item: EBGroupNotice,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        // The click is wired only in the chat context, and a missing dependency turns a tap into a
        // no-op.
        if (isFromChat) {
            binding.root.setOnClickListener { dependency?.onGroupNoticeClick(item) }
        }
        binding.content.text = item.content
    }
}
