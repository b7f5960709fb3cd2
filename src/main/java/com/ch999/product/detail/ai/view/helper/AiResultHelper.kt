/*
 * Contract for fetching AI response data from dialog parameters and applying that data back
 * against the same parameters.
 */
package com.ch999.product.detail.ai.view.helper

import com.ch999.product.detail.ai.model.data.AIResponseData
import com.ch999.product.detail.ai.view.dialog.AIResponseDialogParam

interface AiResultHelper {
    fun requestAiResponse(param: AIResponseDialogParam): AIResponseData?

    fun applyAiResponse(param: AIResponseDialogParam, data: AIResponseData)
}
