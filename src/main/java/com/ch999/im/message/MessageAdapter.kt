package com.ch999.im.message

import com.torvinor.bauhinia.db.IMessage

/** The chat list's messages as its adapter holds them, and removing one at its position. */
interface MessageAdapter {
    val data: List<IMessage>

    fun removeAt(index: Int)
}
