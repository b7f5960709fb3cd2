package com.ch999.product.detail.ai.view.helper

import com.ch999.product.detail.ai.model.data.AIResponseData
import com.ch999.product.detail.ai.view.dialog.AIResponseDialogParam

/**
 * The finished replies of this run of the app, by their question's cache key: a reply read again
 * is shown at once instead of being played out.
 */
class ResponseCache {
    private val replies = mutableMapOf<String, AIResponseData>()

    fun get(param: AIResponseDialogParam): AIResponseData? = replies[param.cacheKey]

    fun put(param: AIResponseDialogParam, data: AIResponseData) {
        replies[param.cacheKey] = data
    }

    companion object {
        val instance = ResponseCache()
    }
}
