/*
 * Turns a comma-separated argument buffer into a read command and delivers it as a real-time
 * message.
 */
package com.ch999.im.message.sender

import com.torvinor.im.RTMessage

/**
 * 发送指令消息
 */
interface CommandSender : RtMessageSender{
    fun deliverRtMessage(msg: RTMessage)
    fun sendCommandArgs(sb: StringBuilder) {
        // Strips one trailing comma, so "1,2," becomes "1,2".
        deliverRtMessage(fromMap(parseArgs(when {
            sb.endsWith(',')-> sb.substring(0, sb.length - 1).toString()
            else -> sb.toString()
        })))
    }
}
