package com.ch999.product.data

import android.content.res.Resources
import android.graphics.Color
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 存储详情楼层布局类型
 */
private val mustAgreeTypes = listOf(
    ProDetailFloorType.FLOOR_COUPON_AD,
    ProDetailFloorType.FLOOR_SPECS,
    ProDetailFloorType.FLOOR_AD,
    ProDetailFloorType.FLOOR_PRO_SELL_POINT,
    ProDetailFloorType.FLOOR_ACTIVITY,
    ProDetailFloorType.FLOOR_SEC_HAND,
    ProDetailFloorType.FLOOR_INSTALLMENT,
    ProDetailFloorType.FLOOR_CHOSEN,
    ProDetailFloorType.FLOOR_DELIVERY,
    ProDetailFloorType.FLOOR_STORE,
    ProDetailFloorType.FLOOR_WARRANTY,
    ProDetailFloorType.FLOOR_RECOMMEND_PKG,
    ProDetailFloorType.FLOOR_BRAND_ZONE,
    ProDetailFloorType.FLOOR_RECOMMEND_ACCESSORIES,
    ProDetailFloorType.FLOOR_MAINTAIN_STATION,
    ProDetailFloorType.FLOOR_WATERFALL_TITLE,
    ProDetailFloorType.FLOOR_WATERFALL,
    ProDetailFloorType.FLOOR_STAFF_SERVICE
)

/**
 * One floor of the product detail list: its view type, its data and its frame (margins in left,
 * top, right, bottom order, background colour, corner radii).
 */
class ProDetailFloorBean(
    override val itemType: Int,
    var data: Any?
) : MultiItemEntity {
    var ppid: String? = null
    var showModule: Boolean = true
    var margin: IntArray = intArrayOf(0, dp(10), 0, 0)
    var bgColor: Int = Color.WHITE
    var connerRadius: IntArray = intArrayOf(0, 0, 0, 0)

    /** A floor drawn by a web view (the image-text introduction), whose height the list does not know. */
    val isWebFloor: Boolean
        get() = itemType == ProDetailFloorType.FLOOR_IMG_TXT.value

    fun updateMargin(
        left: Int = margin[0],
        top: Int = margin[1],
        right: Int = margin[2],
        bottom: Int = margin[3]
    ) {
        margin = intArrayOf(left, top, right, bottom)
    }

    private fun dp(value: Int): Int =
        (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
