/*
 * Callback interface whose two handlers default to no-ops, so implementers override only the ones
 * they need.
 */
package app.topic.api

import com.ch999.jiujibase.data.StoreCustomerService

interface CustomerServiceListener {
    fun onCustomerService(data: StoreCustomerService?) {}

    fun onMessage(msg: String?) {}
}
