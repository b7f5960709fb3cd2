/*
 * Default handlers that drop RT messages that belong to another conversation and pass the rest to
 * the implementer's dispatchRTMessage. Private messages are matched by sender against targetUid
 * and group messages by receiver against groupId. A null filter lets every message through, and a
 * null message is ignored. The tag used in log lines defaults to the runtime class's simple name.
 */
package com.ch999.im.message.helper

import com.torvinor.im.RTMessage
import com.ch999.im.util.ChatLogger

/**
 * RT消息处理辅助类
 * 负责处理IM SDK的RT消息监听
 */
interface RTMessageHandler {
    
    /**
     * 获取类名用于日志
     */
    val tag: String
        get() = this::class.java.simpleName
    
    /**
     * 获取当前聊天目标UID，用于过滤
     */
    val targetUid: Long?
    
    /**
     * 获取当前聊天群组ID，用于过滤
     */
    val groupId: Long?
    
    /**
     * 分发RT消息
     */
    fun dispatchRTMessage(msg: RTMessage?, isGroup: Boolean)
    
    /**
     * 处理RT私聊消息
     */
    fun onRTMessage(msg: RTMessage?) {
        msg?.let {
            // 如果设置了目标UID过滤，检查是否是当前聊天用户的消息
            if (targetUid != null && targetUid != msg.sender) {
                ChatLogger.log("${tag} onRTMessage, 但不是当前聊天用户 ${targetUid}, sender=${msg.sender}, ${msg.content}")
                // let is inline, so this return leaves onRTMessage itself and the message is never
                // dispatched.
                return
            }
            ChatLogger.log("${tag} onRTMessage ${msg.content}")
            // false marks the message as private for dispatchRTMessage.
            dispatchRTMessage(msg, false)
        }
    }
    
    /**
     * 处理RT群组消息
     */
    fun onGroupRTMessage(msg: RTMessage?) {
        msg?.let {
            // 如果设置了群组ID过滤，检查是否是当前群组的消息
            if (groupId != null && groupId != msg.receiver) {
                ChatLogger.log("${tag} onGroupRTMessage, 但不是当前群 ${groupId}, receiver=${msg.receiver}, ${msg.content}")
                // This return also leaves the whole function, so messages for other groups never
                // reach dispatch.
                return
            }
            ChatLogger.log("${tag} onGroupRTMessage ${msg.content}")
            // true marks the message as a group message.
            dispatchRTMessage(msg, true)
        }
    }
}
