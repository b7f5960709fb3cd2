package com.ch999.order.model.bean

/**
 * 评价获积分规则：商品评价按 [Area] 计算
 */
data class EvaluationPointsRuleBean(
    var product: Area? = null
)

/**
 * 一项评价的积分规则：内容超过 numberOfWords 个有效字得 content.points，有内容再配图得 file.points
 */
data class Area(
    var content: Rule = Rule(),
    var file: Rule = Rule()
) {
    data class Rule(
        var numberOfWords: Int = 0,
        var points: Int = 0
    )
}
