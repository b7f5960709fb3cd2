/*
 * Builds real-time command messages: a command name and argument string go into a map, which is
 * serialized to JSON and sent from senderId to receiverId.
 */
package com.ch999.im.message.sender

import com.torvinor.im.RTMessage
import org.json.JSONObject

interface RtMessageSender : SenderParams{
    fun createRtMessage(content: String?): RTMessage{
        val rt = RTMessage()
        rt.sender = senderId
        rt.receiver = receiverId
        rt.content = content
        return rt
    }
    fun parseArgs(args: String): MutableMap<String, Any?> {
        return buildCommand("read", args)
    }
    fun buildCommand(cmd: String, args: String): MutableMap<String, Any?> {
        // The LinkedHashMap keeps cmd ahead of args in the JSON.
        val hashMap: MutableMap<String, Any?> = LinkedHashMap()
        hashMap["cmd"] = cmd
        hashMap["args"] = args
        return hashMap
    }
    fun fromMap(map: Map<String, Any?>): RTMessage{
        return createRtMessage(JSONObject(map).toString())
    }
}
