/*
 * Binds a chat card that suggests an order the user may want to send, showing its image, id, name,
 * type and price. bindOrderReadySendMessage parses the extras only after
 * checkIsTextAndExtraNotNull passes, and it binds only when they parse to EBOrderReadySend. The
 * implementer supplies image loading and the send action.
 */
package com.torvinor.bauhinia.controller

import android.widget.ImageView
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBOrderReadySend
import com.torvinor.bauhinia.db.message.Text
import com.ch999.im.imui.databinding.ImChatItemOrderReadySendBinding
import com.ch999.im.imui.viewholder.OrderReadySendViewHolder

interface ImOrderReadySendMessageBinder {
    fun bindOrderReadySendMessage(msg: IMessage, holder: OrderReadySendViewHolder) {
        if (Text.checkIsTextAndExtraNotNull(msg)) {
            val extra = Text.parserExtras(msg)
            if (extra is EBOrderReadySend) {
                bindOrderReadySend(extra, holder.binding)
            }
        }
    }

    fun bindOrderReadySend(item: EBOrderReadySend, binding: ImChatItemOrderReadySendBinding) {
        loadImage(binding.image, item.image)
        // A null id or type name shows as an empty string, not the text "null".
        binding.orderIdText.text = "您可能想咨询该订单，单号：${item.id ?: ""}"
        binding.nameText.text = item.name
        binding.orderTypeText.text = "订单类型：${item.orderTypeName ?: ""}"
        binding.priceText.text = item.price
        binding.sendButton.text = "发送订单"
        // The listener captures this item, so a reused view sends the order from its latest bind.
        binding.sendButton.setOnClickListener {
            onClickOrderReadySend(item)
        }
    }

    fun onClickOrderReadySend(item: EBOrderReadySend)
    fun loadImage(iv: ImageView?, url: String?)
}
