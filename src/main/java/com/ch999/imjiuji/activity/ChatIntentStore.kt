package com.ch999.imjiuji.activity

import com.ch999.im.util.IntentData
import com.ch999.im.util.OrderIntentData
import com.ch999.im.util.ProductIntentData

/** What opened the chat: the intent as the welcome info read it, and the order and product it asks about. */
class ChatIntentStore {
    var intent: IntentData? = null
        private set
    var order: OrderIntentData? = null
        private set
    var product: ProductIntentData? = null
        private set

    fun saveIntent(intentData: IntentData) {
        intent = intentData
    }

    fun recordOrder(orderData: OrderIntentData) {
        order = orderData
    }

    fun recordProduct(productData: ProductIntentData) {
        product = productData
    }
}
