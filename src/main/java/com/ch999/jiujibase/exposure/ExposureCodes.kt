/*
 * Holds a mutable, insertion-ordered lookup from exposure names to short event codes.
 */
package com.ch999.jiujibase.exposure

object ExposureCodes {

    /**
     * Because linkedMapOf keeps insertion order, iteration follows this list; the last five
     * entries map a name to itself, and any caller can add or overwrite codes at runtime.
     */
    val map: MutableMap<String, String> = linkedMapOf(
        "商详优惠标签曝光" to "pd9",
        "商详积分兑券标签曝光" to "pd11",
        "商详参数栏曝光" to "pd12",
        "商详优惠弹窗积分兑券曝光" to "pd21",
        "商详活动模块曝光" to "pd30",
        "商详送货模块曝光" to "pd43",
        "商详推荐套餐弹窗购买按钮曝光" to "pd72",
        "商详推荐套餐曝光" to "pd74",
        "商详评价模块曝光" to "pd86",
        "商详问大家模块曝光" to "pd92",
        "商详品牌馆曝光" to "pd96",
        "商详推荐商品模块曝光" to "pd102",
        "商详详细参数模块曝光" to "pd105",
        "商详商品介绍曝光" to "pd110",
        "商详售后保障曝光" to "pd113",
        "商详维修点曝光" to "pd117",
        "商详推荐瀑布流商品曝光" to "pd120",
        "homewfs" to "homewfs",
        "usrwfs" to "usrwfs",
        "ordwfs" to "ordwfs",
        "ordlogwfs" to "ordlogwfs",
        "mbercenters" to "mbercenters"
    )

}
