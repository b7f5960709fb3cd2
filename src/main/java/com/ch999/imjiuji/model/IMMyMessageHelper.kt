package com.ch999.imjiuji.model

import android.content.Context
import com.ch999.im.util.MessageFormatter
import com.torvinor.bauhinia.db.IMessage

/**
 * Builds and reads the chat's own messages.
 */
object IMMyMessageHelper {

    /**
     * The text that a message shows in a list: its body text, after its sender's name in a group
     * when [showSender] is set. [onChecked], when given, is handed the same text.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkContent(
        context: Context?,
        message: IMessage,
        showSender: Boolean,
        isGroup: Boolean,
        onChecked: ((String) -> Unit)?
    ): String {
        val body = MessageFormatter.getMessageBodyText(message)
        val text = if (showSender && isGroup && !message.senderName.isNullOrEmpty()) {
            "${message.senderName}: $body"
        } else {
            body
        }
        onChecked?.invoke(text)
        return text
    }
}
