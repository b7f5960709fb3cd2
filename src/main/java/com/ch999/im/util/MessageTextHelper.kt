/*
 * Declares the message texts and the user and mention checks that the chat screens need. Its first
 * four methods have the same signatures as MessageFormatter's, so an implementation can pass those
 * straight through.
 */
package com.ch999.im.util

import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text

/** The texts shown for a message (body, content, extras, summary) and the checks on its mentions. */
interface MessageTextHelper {
    fun getMessageBodyText(msg: IMessage?): String
    fun getMessageContent(msg: IMessage): String
    fun getExtrasText(extrasBean: Text.MsgBodyBean.ExtrasBean?): String
    fun getMessageSummary(msg: IMessage?): String

    fun isSameUser(userId: String?): Boolean
    fun buildDisplayName(name: String?): CharSequence
    fun isCurrentUser(userId: String?): Boolean
    /**
     * Wraps a message's text in the given prefix and postfix; it may return null.
     */
    fun buildMessagePreview(msg: IMessage?, prefix: String, postfix: String): String?
    fun isFileMessage(msg: IMessage?): Boolean
    fun isImageMessage(msg: IMessage?): Boolean
    fun isRevokedMessage(msg: IMessage?): Boolean
    /**
     * Tells whether a message's text satisfies the predicate the caller passes in.
     */
    fun matchesText(msg: IMessage?, predicate: (String) -> Boolean): Boolean
    fun isValidUserId(userId: String?): Boolean
}
