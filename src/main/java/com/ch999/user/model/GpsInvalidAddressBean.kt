package com.ch999.user.model

/** Whether the user has an address whose map point no longer holds (member/checkAddress/v1), with the tip to show. */
class GpsInvalidAddressBean {
    var hasGpsInvalidAddr: Boolean = false
    var gpsInvalidAddrTips: String? = null
}
