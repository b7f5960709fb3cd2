/*
 * MONEY has code 1 and INTEGRAL has code 2; compare value, not ordinal, because MONEY's ordinal is
 * 0.
 */
package com.ch999.order.model.bean

/**
 * 打赏方式：[value] 是服务端的打赏类型
 */
enum class RewardType(val value: Int) {
    MONEY(1),
    INTEGRAL(2),
}
