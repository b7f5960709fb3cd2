package com.ch999.order.model.bean

import java.io.Serializable

/**
 * 员工打赏的一个选项：[type] 为 [RewardType.value]，[value] 为金额或积分
 */
data class StaffRewardItemBean(
    val type: Int = 0,
    val value: Double = 0.0,
) : Serializable {
    /** 打赏弹窗里当前选中的一项 */
    var isSelected: Boolean = false
}
