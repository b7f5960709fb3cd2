package com.ch999.im.util

/**
 * What opens a chat: the scene it is opened for (SceneChecker), the entry and its id, the page
 * it was opened from, and the order or product the customer asks about.
 */
interface IntentData {
    var scene: Int
    val fromType: String
    val fromId: String
    var lastPagePath: String?
    var orderData: OrderIntentData?
    var productData: ProductIntentData?
    val isDefaultScene: Boolean

    /** The route the chat server's client config is asked for: the scene, then the entry. */
    fun getRoute(): String = "$scene/$fromType/$fromId"
}

/** The order a chat is opened about: its id and type. */
data class OrderIntentData(val id: String?, val type: String?)

/** The product a chat is opened about: its id and type. */
data class ProductIntentData(val id: String?, val type: String?)
