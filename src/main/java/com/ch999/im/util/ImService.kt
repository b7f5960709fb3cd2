package com.ch999.im.util

import android.os.Bundle

/** Writes what opens a chat into the chat screen's extras, and reads it back. */
interface ImService {
    fun setSourceUrl(bundle: Bundle?, url: String?)
    fun setSceneType(bundle: Bundle?, type: Int?)
    fun setLastPagePath(bundle: Bundle?, lastPagePath: String?)
    fun initScene(bundle: Bundle?)
    fun setProductType(bundle: Bundle?, productType: Int?)
    fun parseIntent(bundle: Bundle?): ChatIntentData
    fun isSceneSupported(scene: Int): Boolean
    fun setOrderInfo(bundle: Bundle?, orderId: Int?, orderType: String?)
}

/** The chat screen's reading of its extras; the entry is the source url it was opened from. */
typealias ChatIntentData = IMIntentDataImpl
