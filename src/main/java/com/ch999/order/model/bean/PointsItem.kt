/*
 * Only the three parts are stored; totalPoints adds them up on every read, so 5 + 3 + 2 gives 10.
 */
package com.ch999.order.model.bean

/**
 * 一条商品评价本地算出的积分：星级、内容和图片各得的分
 */
data class PointsItem(
    var star: Int = 0,
    var content: Int = 0,
    var file: Int = 0
) {
    val totalPoints: Int
        get() = star + content + file
}
