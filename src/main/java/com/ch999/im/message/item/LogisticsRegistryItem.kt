/*
 * Renders a "logistics" message as a card with an order number, a title, the shipping and
 * receiving stores, a poster image and a type label. Each text is built from item fields that may
 * be null and fall back to an empty string or a default. In chat, tapping the card opens the
 * item's link through IMFacade.
 */
package com.ch999.im.message.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.im.IMFacade
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.message.EBLogistics
import com.torvinor.imkit.R
import com.ch999.im.imui.databinding.ImMessageLogisticsBinding
import com.ch999.im.message.ViewBindingMessageContent

class LogisticsRegistryItem : ViewBindingMessageContent<ImMessageLogisticsBinding, EBLogistics>(
    type = "logistics",
    clazz = EBLogistics::class.java
) {

    override fun inflateBinding(
        parent: ViewGroup,
        inflater: LayoutInflater
    ): ImMessageLogisticsBinding {
        return ImMessageLogisticsBinding.inflate(inflater, parent, false)
    }

    override fun bindContent(
        binding: ImMessageLogisticsBinding,
        item: EBLogistics,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        binding.number.text = "订单编号：${item.logisticsId ?: ""}"
        // The title falls back in order: orderTitle if it is non-empty, else ppid with a
        // machine-number label, else the transfer id. For example, an empty orderTitle and a ppid
        // of "A1" give the machine-number line.
        binding.title.text = when {
            !item.orderTitle.isNullOrEmpty() -> item.orderTitle
            !item.ppid.isNullOrEmpty() -> "机器编号：${item.ppid}"
            else -> "调拨单号：${item.transferId ?: ""}"
        }
        binding.send.text = "发货门店：${item.sendArea ?: ""}"
        binding.receive.text = "收货门店：${item.recieveArea ?: ""}"
        IMFacade.loadImage(binding.picture, item.poster, R.mipmap.im_default_log)
        binding.type.text = if (!item.orderName.isNullOrEmpty()) item.orderName else "物流单"

        if (isFromChat) {
            binding.root.setOnClickListener {
                IMFacade.openUrl(item.link)
            }
        }
    }
}
