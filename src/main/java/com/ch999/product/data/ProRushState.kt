/*
 * Bundles limit-buy, city stock and style state; isVisible is true only for a deposit or
 * appointment stock, or a set limit.
 */
package com.ch999.product.data

data class ProRushState (
    var limitbuy: DetailNoCacheEntity.LimitBuyEntity? = null,
    var cityStock: DetailNoCacheEntity.CityStockBean? = null,
    var style: ProSpecialStyle? = null
) {
    //是否有秒杀活动或者预约活动
    fun isVisible(): Boolean {
        return cityStock?.isDepositOrAppointment() == true || limitbuy?.isSetLimit() == true
    }
}
