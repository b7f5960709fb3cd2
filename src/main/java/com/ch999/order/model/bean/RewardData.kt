package com.ch999.order.model.bean

/**
 * 员工收到的一次打赏：打赏人、时间、数额和类型（[RewardType.value]）
 */
data class RewardData(
    val headImg: String? = null,
    val userName: String? = null,
    val rewardTime: String? = null,
    val rewardAmount: Double = 0.0,
    val rewardType: Int = 0,
)
