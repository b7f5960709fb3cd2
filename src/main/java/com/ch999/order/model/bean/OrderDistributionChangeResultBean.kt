/*
 * Every property is a var with a default, so Kotlin also gives the class a no-argument constructor
 * and each field can be set after creation; the two nested classes hold the store or the address
 * the order moves to.
 */
package com.ch999.order.model.bean

import com.ch999.jiujibase.data.StoreOpenState

/**
 * 变更配送方式/地址的结果：status 1 成功（message 交给调用方），0 时 message 是提示；
 * originDistribution 1 为原到店自取；变更后的门店或收货地址二选一
 */
data class OrderDistributionChangeResultBean(
    var status: Int = 0,
    var message: String? = null,
    var originDistribution: Int = 0,
    var newStoreInfo: NewStoreInfo? = null,
    var newAddress: NewAddress? = null
) {
    data class NewStoreInfo(
        var name: String? = null,
        var address: String? = null,
        var businessStatus: StoreOpenState? = null
    )

    data class NewAddress(
        var name: String? = null,
        var phone: String? = null,
        var cityName: String? = null,
        var streetName: String? = null,
        var address: String? = null
    )
}
