package com.ch999.order.model.bean

import java.io.Serializable

/**
 * 可评价/打赏的员工：身份、评分和打赏资格
 */
data class StaffInfo(
    val staffId: Int = 0,
    val staffName: String? = null,
    val staffHeadImg: String? = null,
    val job: Int = 0,
    val jobName: String? = null,
    val areaName: String? = null,
    val score: Float = 0f,
    val rewardCount: Int = 0,
    val rewardMemberList: List<RewardMember> = emptyList(),
    val canIntegralReward: Boolean = false,
    val canCashReward: Boolean = false,
    val maxReward: Double = 0.0,
    val minReward: Double = 0.0,
    val rewardInfo: StaffData.RewardInfoBean = StaffData.RewardInfoBean(),
) : Serializable {
    /** 打赏过的会员，显示头像 */
    data class RewardMember(val headImg: String? = null) : Serializable
}
