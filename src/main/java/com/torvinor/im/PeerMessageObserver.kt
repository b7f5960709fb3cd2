package com.torvinor.im

/** Told of each chat message that the connection received, after its handler kept it; on the main thread. */
fun interface PeerMessageObserver {
    fun onPeerMessage(msg: IMMessage)
}
