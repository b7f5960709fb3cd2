package com.ch999.product.detail.ai.view.dialog

/**
 * The question that an AI dialog asks: its type (AIResponseManager.TYPE_*) and the key that its
 * dialog and its finished reply are kept under. It is sent to the AI server as the request body.
 */
interface AIResponseDialogParam {
    val type: Int
    val cacheKey: String
}
