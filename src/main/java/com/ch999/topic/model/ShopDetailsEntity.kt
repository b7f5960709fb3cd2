/*
 * Holds six distinct Int constants, 1 to 6, readable without an instance.
 */
package com.ch999.topic.model

class ShopDetailsEntity {
    companion object {

        const val NATIVE_TYPE = 1
        const val COUPONS_TYPE = 2

        const val SHOP_HISTORY = 3

        const val SHOP_IMG_COMMENT = 4

        const val CUSTOMER_SERVICE = 5

       const  val SHOP_ADV_IMG = 6
    }
}
