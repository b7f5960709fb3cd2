package com.ch999.lib.map.core.data

/**
 * The answer of a place search: [code] 0 with the places found, or the platform's error code.
 */
class PoiResult @JvmOverloads constructor(val code: Int, val pois: List<PoiItem>? = null) {
    val isSuc: Boolean
        get() = code == 0
}
