package com.ch999.order.model.bean

import java.io.Serializable

/**
 * 给员工打赏时用户这边的情况：[memberPoints] 可用积分，[baseIntegralReward] 积分打赏的起点，
 * [rewardList] 可选的打赏金额或积分
 */
data class StaffDetailBean(
    var memberPoints: Int = 0,
    var baseIntegralReward: Int = 0,
    var rewardList: MutableList<StaffRewardItemBean> = mutableListOf(),
) : Serializable
