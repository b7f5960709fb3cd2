package com.ch999.lib.map.core.data

/**
 * The address at a point: [code] 0 with the address, or the platform's error code.
 */
class RegeocodeResult @JvmOverloads constructor(val code: Int, val address: String? = null) {
    val isSuc: Boolean
        get() = code == 0
}
