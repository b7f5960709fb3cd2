/*
 * Declares per-id mention checks for implementers and derives message-level checks from them. Each
 * has* method passes its per-id check as the predicate to anyAtUserMatches, which reads the
 * message's extras through IMFacade and tests the atUserId list, so implementers only define the
 * single-id rules and the tip text.
 */
package com.ch999.im.util

import app.im.IMFacade
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text

/**
 * 通用消息检查工具接口
 * 用于处理 @ 用户相关的消息检查和提示
 */
interface ChatUtil {

    /**
     * 检查是否@了其他用户
     */
    fun isAtOtherUser(userId: String?): Boolean

    /**
     * 构建 @ 用户的前缀字符串
     */
    fun buildAtPrefix(userId: String?): CharSequence

    /**
     * 检查是否 @ 了所有人
     * 即是否 @ 了 all
     */
    fun isAtAll(userId: String?): Boolean

    /**
     * 检查消息是否 @ 了其他用户
     */
    fun hasAtOtherUser(message: IMessage?): Boolean = anyAtUserMatches(message) {
        isAtOtherUser(it)
    }

    /**
     * 检查消息是否 @ 了所有人
     */
    fun hasAtAll(message: IMessage?): Boolean = anyAtUserMatches(message) { isAtAll(it) }

    /**
     * 检查消息是否 @ 了所有人或其他用户
     */
    fun hasAtAllOrOther(message: IMessage?): Boolean = anyAtUserMatches(message) { isAtAllOrOther(it) }

    /**
     * 构建带 @ 用户的提示文本
     */
    fun buildMentionTips(message: IMessage?, prefix: String = "", postfix: String = ""): String?

    /**
     * 检查是否 @ 了所有人或其他用户
     */
    fun isAtAllOrOther(userId: String?): Boolean = isAtAll(userId) || isAtOtherUser(userId)

    /**
     * 检查消息中是否有被 @ 的用户满足条件
     */
    fun anyAtUserMatches(message: IMessage?, predicate: (String) -> Boolean): Boolean {
        // Returns false when the message is null, has no parsable extras, or has a null or empty
        // atUserId list; otherwise true as soon as one id passes the predicate.
        if (message == null) return false
        val extras = IMFacade.getExtras(message, Text.MsgBodyBean.ExtrasBean::class.java)
            ?: return false
        val atUserIds = extras.atUserId ?: return false
        if (atUserIds.isEmpty()) return false
        return atUserIds.any(predicate)
    }
}
