package com.ch999.product.detail.ai.view.dialog

/**
 * A question about products: its type, its words, the product or comment it is about, and the
 * products (ppids) it compares.
 */
data class DefaultAIResponseDialogFragmentParam(
    override val type: Int,
    val question: String,
    val productId: Int,
    val commentId: Int,
    val ppids: List<Int>?
) : AIResponseDialogParam {
    override val cacheKey: String
        get() = "$type-$productId-$commentId-${ppids?.joinToString(",")}-$question"
}
