package com.torvinor.im.helper

import android.content.Context
import com.torvinor.bauhinia.entity.IMSignature
import com.torvinor.im.IMService

/**
 * The kit's side of the app's chat helper: it hands the connection its message handlers and signs
 * the user into it; the app's helper opens that user's stores on top.
 */
abstract class IIMHelper(protected val context: Context, protected val deviceID: String) {

    /** Connects as the signed user; the handlers are set first so that no message is missed. */
    open fun startImService(signature: IMSignature) {
        setMessageHandler()
        IMService.getInstance().start(signature.uid)
    }

    abstract fun setMessageHandler()

    open fun exitIM() {
        IMService.getInstance().stop()
    }
}
