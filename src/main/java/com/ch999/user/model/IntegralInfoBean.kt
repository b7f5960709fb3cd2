package com.ch999.user.model

/** One entry of the points floor: the number, its label, and the button that leads on. */
class IntegralInfoBean(
    val content: String?,
    val label: String?,
    val btnText: String?,
    val link: String?
) {
    companion object {
        /** The points floor's entries: the points that can be spent, and those about to expire. */
        fun convert(data: VipClubBean.PointInfoBean): List<IntegralInfoBean> {
            val list = mutableListOf(IntegralInfoBean(data.points ?: "0", "可用积分", "去使用", data.pointsLink))
            if (!data.expirePoints.isNullOrEmpty()) {
                list.add(IntegralInfoBean(data.expirePoints, "即将过期", null, data.pointsLink))
            }
            return list
        }
    }
}
