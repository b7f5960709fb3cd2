/*
 * Joins extras and command sending into one interface that also sends stored messages.
 */
package com.ch999.im.message.sender

import com.torvinor.bauhinia.db.IMessage

interface ChatMessageSender : ExtrasMessageSender,CommandSender{
    fun sendMessage(msg: IMessage?)
}
