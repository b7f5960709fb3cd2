/*
 * Implements ChatUtil: the id "all" means everyone is mentioned, and any other id counts as a
 * mention when IMFacade.isUserNameValid accepts it.
 */
package com.ch999.im.util

import app.im.IMFacade
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text

object MessageCheckUtil : ChatUtil {

    const val AT_SYMBOL = '@'

    const val AT_PATTERN = """$AT_SYMBOL([\w\u4e00-\u9fa5]+)\s"""

    const val USER_ID_FOR_MENTION_ALL = "all"

    const val USER_NAME_FOR_MENTION_ALL = "所有人"

    const val TEXT_MENTION_ME = "有人@我"

    override fun isAtOtherUser(userId: String?): Boolean {
        return IMFacade.isUserNameValid(userId)
    }

    override fun buildAtPrefix(userId: String?): CharSequence {
        return "$AT_SYMBOL${userId ?: ""} "
    }

    override fun isAtAll(userId: String?): Boolean =
        USER_ID_FOR_MENTION_ALL == userId

    override fun buildMentionTips(message: IMessage?, prefix: String, postfix: String): String? {
        val extra = IMFacade.getExtras(message, Text.MsgBodyBean.ExtrasBean::class.java)
            ?: return null
        val atUserId = extra.atUserId
        if (atUserId.isNullOrEmpty()) return null
        // Mention-all wins over a user mention: ids ["u1","all"] with prefix "[" and postfix "]"
        // give "[@所有人]".
        return when {
            atUserId.any(::isAtAll) -> "$prefix$AT_SYMBOL$USER_NAME_FOR_MENTION_ALL$postfix"
            atUserId.any(::isAtOtherUser) -> "$prefix$TEXT_MENTION_ME$postfix"
            else -> null
        }
    }

}
