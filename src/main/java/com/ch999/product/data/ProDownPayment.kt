package com.ch999.product.data

/** The deposit floor of the product detail: the city stock (its bookings) and the final payment. */
class ProDownPayment(
    var cityStock: DetailNoCacheEntity.CityStockBean?,
    var finalPayPrice: String?
)
