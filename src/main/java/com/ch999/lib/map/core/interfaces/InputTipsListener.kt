/*
 * Receives the outcome of an input-tips query, delivered as a PoiResult.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiResult

interface InputTipsListener {
    fun onInputTipsResult(result: PoiResult)
}
