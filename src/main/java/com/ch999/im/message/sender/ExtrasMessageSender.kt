/*
 * Builds outgoing chat messages whose text body carries an extras object, using the addressing and
 * user fields from SenderParams. buildText picks the chat type and target, then calls buildBody.
 * buildBody first stamps version, platform and push fields onto the caller's extras object through
 * applyExtras, then derives a short summary text. toText passes the implementer itself in as the
 * parameter source.
 */
package com.ch999.im.message.sender

import app.im.IMFacade
import app.util.PrefStore
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.MessageContent
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.tools.IMTimeFormat
import com.ch999.im.util.ChatIdUtil

interface ExtrasMessageSender : SenderParams {
    fun toText(extra: Text.MsgBodyBean.ExtrasBean): Text{
         return ExtrasFactory.buildText(extra,this)
    }
    /**
     * Wraps the content as an outgoing message from senderId to receiverId, stamped with the
     * current time.
     */
    fun toMessage(content: MessageContent?): IMessage {
        val message = IMessage()
        message.sender = senderId
        message.receiver = receiverId
        message.timestamp = IMTimeFormat.now()
        message.isOutgoing = true
        message.content = content
        return message
    }
    companion object ExtrasFactory {
        /**
         * Unlike toMessage, sets no sender, receiver or outgoing flag; it sets only a timestamp
         * and a Text holding the extras.
         */
        fun buildMessage(extrasBean: Text.MsgBodyBean.ExtrasBean): IMessage{
            val message = IMessage()
            message.timestamp = IMTimeFormat.now()
            val body = Text.MsgBodyBean()
            body.extras = extrasBean
            message.content = Text(body)
            return message
        }
        fun buildBody(extra: Text.MsgBodyBean.ExtrasBean,paramProvider: SenderParams): Text.MsgBodyBean {
            applyExtras(extra,paramProvider)
            val text: String = IMFacade.getExtrasText(extra)
            // The summary keeps at most 50 characters: a 60-character text becomes its first 50
            // characters plus "...".
            val abstractText = when {
                text.length <= 50 -> text
                else -> text.substring(0, 50) + "..."
            }
            val body = Text.MsgBodyBean()
            body.text = abstractText
            body.extras = extra
            return body
        }
        fun buildText(extra: Text.MsgBodyBean.ExtrasBean,paramProvider: SenderParams): Text {
            val ex = ChatIdUtil.isGroup(paramProvider.chatType)
            val version = paramProvider.version
            val xenant = PrefStore.getLong("imXenant")
            // Non-group chats are "single"; groups are split into multi-group and plain group by
            // chat type.
            val chatType = when {
                !ex -> "single"
                ChatIdUtil.isMultiGroup(paramProvider.chatType) -> "i_multi_group"
                else -> "i_group"
            }
            // Groups are addressed by groupId; single chats by peerId, with an empty string when
            // it is null.
            val to = if(ex) paramProvider.groupId.toString() else paramProvider.peerId ?: ""
            val recipient = if(ex) paramProvider.groupId else paramProvider.userId
            val sender = paramProvider.senderName ?: ""
            val sender_identity = paramProvider.senderId
            val body = buildBody(extra,paramProvider)
            val textBody = Text(version, xenant, chatType, to, recipient, "user", sender, sender_identity, "text", body, null)
            return Text.newText(textBody)
        }
        fun applyExtras(extra: Text.MsgBodyBean.ExtrasBean,paramProvider: SenderParams) {
            extra.version = paramProvider.version
            extra.platform = paramProvider.platform
            val pushType = when {
                ChatIdUtil.isGroup(paramProvider.chatType) -> "group_chat"
                ChatIdUtil.isStaffChat(paramProvider.chatType) -> "staff_staff"
                else -> "user_staff"
            }
            // Gives the sender name, a bar and the push type, such as "<name>|group_chat"; the
            // group check wins over the staff check.
            extra.iosPushTips = paramProvider.senderName + "|" + pushType
            extra.assistantType = paramProvider.assistantType
            extra.internalDialogueType = paramProvider.internalDialogueType?: ""
        }
    }
}
