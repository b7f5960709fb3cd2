/*
 * Boolean callback: on true it routes to the ReceiveAddress page with isAddNewAddress set to true
 * in the bundle, and on false it does nothing.
 */
package com.ch999.product.helper

import android.os.Bundle
import com.ch999.jiujibase.util.UrlNavigator

/**
 * 结果为 true 时跳转到新增收货地址页
 */
class NewAddressCallback(
    private val helper: ProductChosenDialogHelper
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val bundle = Bundle().apply {
                putBoolean("isAddNewAddress", true)
            }
            UrlNavigator.routeWithParams(helper.context, "ReceiveAddress", bundle)
        }
    }
}
