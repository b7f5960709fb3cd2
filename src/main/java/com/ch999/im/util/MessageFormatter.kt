/*
 * Turns a message into display text. The body text and the summary both prefer a Text message's
 * own non-empty text and fall back to getExtrasText for its extras; every other content kind maps
 * to a fixed bracketed label. A null message or content yields an empty string, never null.
 */
package com.ch999.im.util

import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Audio
import com.torvinor.bauhinia.db.message.EBCopyableExtra
import com.torvinor.bauhinia.db.message.EBNotice
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.File
import com.torvinor.bauhinia.db.message.Image
import com.torvinor.bauhinia.db.message.Link
import com.torvinor.bauhinia.db.message.Location
import com.torvinor.bauhinia.db.message.Revoke
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.db.message.Video

/**
 * The texts of a message: its body text (a text message's text, else what its extras say), its
 * stored content, and the one-line summary the conversation list shows ("[图片]" for a picture).
 */
object MessageFormatter {

    fun getMessageBodyText(msg: IMessage?): String {
        val content = msg?.content ?: return ""
        // An empty text counts as missing, so a Text with text "" and EBText extras whose content
        // is "hi" gives "hi".
        if (content is Text) {
            val body = content.msg_body ?: return ""
            return body.text?.takeIf { it.isNotEmpty() } ?: getExtrasText(body.extras)
        }
        // Content that is not Text goes to the summary; a picture gives "[图片]".
        return getMessageSummary(msg)
    }

    fun getMessageContent(msg: IMessage): String = msg.content?.raw ?: ""

    /**
     * Unlisted extras show their type in brackets: type "order" gives "[order]", and a null type
     * gives "[消息]".
     */
    fun getExtrasText(extrasBean: Text.MsgBodyBean.ExtrasBean?): String = when (extrasBean) {
        null -> ""
        is EBCopyableExtra -> extrasBean.previewContent
        is EBText -> extrasBean.content ?: ""
        is EBNotice -> extrasBean.content ?: ""
        else -> "[${extrasBean.type ?: "消息"}]"
    }

    /**
     * The Text branch matches getMessageBodyText, so both give the same string for a Text message.
     */
    fun getMessageSummary(msg: IMessage?): String = when (val content = msg?.content) {
        null -> ""
        is Text -> content.msg_body?.let { it.text?.takeIf(String::isNotEmpty) ?: getExtrasText(it.extras) } ?: ""
        is Image -> "[图片]"
        is Audio -> "[语音]"
        is Video -> "[视频]"
        is File -> "[文件]"
        is Location -> "[位置]"
        is Link -> content.title ?: "[链接]"
        is Revoke -> "消息已撤回"
        else -> "[消息]"
    }
}
