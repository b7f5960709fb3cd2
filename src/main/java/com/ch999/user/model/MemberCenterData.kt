package com.ch999.user.model

import android.graphics.Color
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The member center's page (bottomTabUc/v2): its colours and floors, and the banner images that
 * the page config adds.
 */
class MemberCenterData {
    /** The page's main colour, as "#RRGGBB". */
    var primaryColor: String? = null
    var cardBgColor: String? = null
    var cardStokeColor: String? = null

    /** The privileges floor (view type 1). */
    var privilegeData: PrivilegeDataBean? = null

    /** The members' discount floor (view type 2). */
    var discountData: DiscountData? = null

    /** The banner floor (view type 4), from the page config "member-center-banner". */
    var advImageBanner: AdvImageBannerBean? = null

    /** The welfare floor (view type 5): the divisions whose products the cards below show. */
    var userWelfareData: UserWelfareDataBean? = null

    /** The colours of the welfare floor's tabs and tags and of the product cards' buttons. */
    var pointsMallData: PointsMallData? = null

    val primaryColorInt: Int
        get() = parseColor(primaryColor, Color.BLACK)

    val cardBgColorInt: Int
        get() = parseColor(cardBgColor, Color.WHITE)

    val cardStokeColorInt: Int
        get() = parseColor(cardStokeColor, Color.TRANSPARENT)

    /** The floors in page order, each shown by the provider of its item type. */
    fun floors(): MutableList<MultiItemEntity> =
        listOfNotNull<MultiItemEntity>(
            privilegeData, advImageBanner?.takeIf { it.list.isNotEmpty() }, discountData,
            userWelfareData?.takeIf { !it.partition.isNullOrEmpty() }
        )
            .toMutableList()

    /** The member's privileges, with the colour behind the lock label of those not reached yet. */
    class PrivilegeDataBean : MultiItemEntity {
        var lockColor: String? = null
        var privileges: MutableList<PrivilegeItemBean>? = null

        val lockBgColor: Int
            get() = parseColor(lockColor, Color.WHITE)

        override val itemType: Int
            get() = 1
    }

    /** The colours of the welfare floor and the product cards, each as "#RRGGBB". */
    class PointsMallData {
        var tabUnselectedColor: String? = null
        var tabSelectedColor: String? = null
        var tagUnselectedColor: String? = null
        var bgColor: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null

        val tabUnselectedColorInt: Int
            get() = parseColor(tabUnselectedColor, Color.DKGRAY)

        val tabSelectedColorInt: Int
            get() = parseColor(tabSelectedColor, Color.RED)

        val tagUnselectedColorInt: Int
            get() = parseColor(tagUnselectedColor, Color.DKGRAY)

        val bgColorInt: Int
            get() = parseColor(bgColor, Color.WHITE)

        val btnStartColorInt: Int
            get() = parseColor(btnStartColor, Color.RED)

        val btnEndColorInt: Int
            get() = parseColor(btnEndColor, btnStartColorInt)
    }

    /** The welfare floor (view type 5): its divisions, as tabs, over its top picture. */
    class UserWelfareDataBean : MultiItemEntity {
        var topBgImage: String? = null
        var partition: List<MembershipDivisionEntity>? = null

        override val itemType: Int
            get() = 5
    }

    /** A banner image of the page config: the picture and where a tap leads. */
    class AdvImageBean(val image: String?, val link: String?)

    /** The banner floor: its images. */
    class AdvImageBannerBean(val list: List<AdvImageBean>) : MultiItemEntity {
        override val itemType: Int
            get() = 4
    }

    /**
     * The members' discount: its title, the time it ends (ms since the epoch) with the text after
     * the countdown, the price tags' gradient and its products.
     */
    class DiscountData : MultiItemEntity {
        var title: String? = null
        var endTime: Long = 0
        var countDownSuffix: String? = null
        var priceBgColorStart: String? = null
        var priceBgColorEnd: String? = null
        var product: MutableList<MemberDiscountProduct>? = null

        val priceBgColorStartInt: Int
            get() = parseColor(priceBgColorStart, Color.RED)

        val priceBgColorEndInt: Int
            get() = parseColor(priceBgColorEnd, priceBgColorStartInt)

        /** The time left until the discount ends, in milliseconds. */
        fun getRealCountDown(): Long = endTime - System.currentTimeMillis()

        fun getCountDownSuffixText(): String? = countDownSuffix

        override val itemType: Int
            get() = 2
    }

    /** A product of the members' discount. */
    class MemberDiscountProduct {
        var ppid: Int = 0
        var name: String? = null
        var imagePath: String? = null
        var tag: String? = null
        var price: String? = null
        var link: String? = null
    }

    private companion object {
        fun parseColor(color: String?, default: Int): Int =
            try {
                if (color.isNullOrEmpty()) default else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                default
            }
    }
}
