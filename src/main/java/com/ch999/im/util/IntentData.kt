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

    /** The order and the product under the names that the welcome info reads them by. */
    val orderIntentData: OrderIntentData? get() = orderData
    val productIntentData: ProductIntentData? get() = productData

    /** The default customer-service scene asks for the welcome; a product or order scene opens on its card. */
    val needWelcome: Boolean get() = isDefaultScene

    /** The route the chat server's client config is asked for: the scene, then the entry. */
    fun getRoute(): String = "$scene/$fromType/$fromId"
}

/** The order a chat is opened about: its id and type. */
data class OrderIntentData(val id: String?, val type: String?) {
    val orderId: String get() = id.orEmpty()
    val orderType: String get() = type.orEmpty()
}

/** The product a chat is opened about: its id and type. */
data class ProductIntentData(val id: String?, val type: String?) {
    val productId: String? get() = id
    val productType: String? get() = type
}
