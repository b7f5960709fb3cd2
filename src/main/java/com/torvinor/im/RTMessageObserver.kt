package com.torvinor.im

/** Told of each real-time message that the connection receives. */
fun interface RTMessageObserver {
    fun onReceive(rt: RTMessage)
}
