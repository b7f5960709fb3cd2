package com.torvinor.im

/** Takes a chat message that the connection received; true when it was kept. */
interface IMMessageHandler {
    fun handleMessage(msg: IMMessage): Boolean
}
