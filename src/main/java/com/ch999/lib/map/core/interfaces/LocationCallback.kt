/*
 * Receives a LocationBean as the result of a location request.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

/**
 * 通用定位回调接口
 */
interface LocationCallback {
    fun onLocationResult(location: LocationBean)
}
