package com.ch999.order.model.bean

/**
 * What the product rows of the evaluation page share: the default comments offered, the two
 * explanations, the points rule for products and whether the order uses the old evaluation.
 */
data class ProductArgsBean(
    val defaultComments: MutableList<DefaultCommentBean>,
    val productExplain: String,
    val productExplain2: String,
    val pointsRule: Area?,
    val isOldEvaluate: Boolean
)
