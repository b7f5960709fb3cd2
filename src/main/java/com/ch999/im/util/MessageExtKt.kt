/*
 * Extensions on IMessage map the numeric msgStats and readStats fields to flags, read extras and
 * body text through IMFacade, and build sender-to-receiver log strings.
 */
package com.ch999.im.util

import app.im.IMFacade
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.im.RTMessage
import com.ch999.im.model.data.IMMessageReadStateData

/**
 * Writes nothing and returns false when both read values already match; otherwise copies them and
 * returns true.
 */
fun IMessage.syncReadState(stateData: IMMessageReadStateData): Boolean {
    if (readCount == stateData.readCount && isRead == stateData.allRead) {
        return false
    }
    readCount = stateData.readCount
    // 更新消息是否已读
    isRead = stateData.allRead
    return true
}

val IMessage.extraType: String
    get() = IMFacade.getExtrasType(this)

val IMessage.stateIsNormal: Boolean
    get() = msgStats == 0

val IMessage.stateIsDeleted: Boolean
    get() = msgStats == 1

val IMessage.stateIsRecalled: Boolean
    get() = msgStats == 2

/**
 * Only readStats 1 reads as read; setting writes 1 or 0.
 */
var IMessage.isRead: Boolean
    get() = readStats == 1
    set(value) {
        readStats = if (value) 1 else 0
    }

inline fun <reified T : Text.MsgBodyBean.ExtrasBean> IMessage.getExtras(): T? {
    return IMFacade.getExtras(this, T::class.java)
}

/**
 * 返回格式为【发送者 -> 接收者:消息体】的字符串
 */
fun IMessage.describeMessage(): String {
    return "$sender -> $receiver:【${IMFacade.getMessageBodyText(this)}】"
}

/**
 * 返回格式为【发送者 -> 接收者:消息体】的字符串
 */
fun RTMessage.describeRtMessage(): String {
    return "$sender -> $receiver:【${content}】"
}
