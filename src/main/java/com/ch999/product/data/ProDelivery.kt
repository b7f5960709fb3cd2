package com.ch999.product.data

/**
 * The delivery floor of the product detail: the stock at the user's saved addresses (the one at
 * selectedAddrIndex shown; -1 shows the city's stock instead) or in the chosen city; isAddrUpdating
 * marks a refresh of the same rows after the address changed. On the order confirmation
 * (isFormOrderConfirm) the address cannot be changed here.
 */
class ProDelivery {
    var addressStock: ArrayList<DetailNoCacheEntity.AddressStockBean>? = null
    var cityStock: DetailNoCacheEntity.CityStockBean? = null
    var selectedAddrIndex: Int = -1
    var isAddrUpdating: Boolean = false
    var isFormOrderConfirm: Boolean = false
    var showLogistics: Boolean = false
}
