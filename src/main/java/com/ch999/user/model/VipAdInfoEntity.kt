package com.ch999.user.model

/** The vip club's ads (vipClub/getAdInfoList/v3): the coupon ads and the welfare entries. */
class VipAdInfoEntity {
    var addInfo: List<VipClubBean.AdvertisementBean>? = null
    var welfareInfo: List<VipClubBean.MenuBean>? = null
}
