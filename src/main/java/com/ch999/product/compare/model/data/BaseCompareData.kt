/*
 * Groups the shared constants for product comparison in the companion object: page modes, item
 * type codes, second-hand report style codes and a selection cap of 4.
 */
package com.ch999.product.compare.model.data

class BaseCompareData() {

    companion object {
        /**
         * Lists the seven style codes in order 0 to 6. It can use constants declared below it
         * because const vals are compile-time values. Being a mutable list, any caller can change
         * its contents for every other user.
         */
        val STYLE_SECOND_COLLECTION = mutableListOf(
            STYLE_SECOND_PARAMS_NORMAL,
            STYLE_SECOND_PARAMS_NEW_DEGREE,
            STYLE_SECOND_PARAMS_ABNORMAL,
            STYLE_SECOND_PARAMS_SPECIAL,
            STYLE_SECOND_PARAMS_PIC_TEXT,
            STYLE_SECOND_PARAMS_PIC,
            STYLE_SECOND_PARAMS_ACCESSORIES
        )


        const val MAX_SELECT_COUNT = 4

        const val CURRENT = "current"

        //大类型
        const val TYPE_HISTORY = 1//浏览历史


        //页面类型
        const val COMPARE_ALL = 1 //对比所有
        const val COMPARE_COMPREHENSIVE = 0 //对比精简
        const val COMPARE_SECOND_REPORT = 2 //二手查验对比

        /**
         * 100 and 101 sit well above every other type code here, so they never collide with them.
         */
        const val TYPE_DIVIDER = 100
        const val TYPE_EXPAND = 101

        const val TYPE_HOT = 0           //热门搜索
        const val TYPE_REVIEW = 2        //足迹
        const val TYPE_CART = 3


        const val TYPE_SEARCH = 4
        /**
         * Codes are unique only within their own group: TYPE_PRODUCT_INFO and TYPE_CART are both
         * 3, so a single switch should not mix groups.
         */
        const val TYPE_PRODUCT_INFO = 3
        const val TYPE_FIXED_HEADER = 1

        const val TYPE_PRODUCT_IMAGE = 2
        const val TYPE_PRODUCT_PARAM = 6
        const val TYPE_PRODUCT_PARAM_GROUP = 4
        const val TYPE_PRODUCT_PARAM_CONTAINER = 5
        const val TYPE_PRODUCT_PARAM_CELL_CONTAINER = 7
        const val TYPE_PRODUCT_PARAM_CELL = 8

        const val STYLE_SECOND_PARAMS_NORMAL = 0       //普通参数
        const val STYLE_SECOND_PARAMS_NEW_DEGREE = 1   //新旧程度
        const val STYLE_SECOND_PARAMS_ABNORMAL = 2     //异常报告
        const val STYLE_SECOND_PARAMS_SPECIAL = 3      //特殊报告
        const val STYLE_SECOND_PARAMS_PIC_TEXT = 4     //图文报告
        const val STYLE_SECOND_PARAMS_PIC = 5          //原图报告
        const val STYLE_SECOND_PARAMS_ACCESSORIES = 6  //配件状态


        //对比二手购物车
        const val TYPE_SECOND_SEARCH = 9
        /**
         * Second-hand codes reuse values from other groups: 8 equals TYPE_PRODUCT_PARAM_CELL, and
         * 9 appears twice in this block.
         */
        const val TYPE_SECOND_CART = 8
        const val TYPE_SECOND_HISTORY = 6
        const val TYPE_SECOND_REVIEW = 7
        const val TYPE_SECOND_RECOMMEND = 5
        //我的参数对比
        const val TYPE_SECOND_PRODUCT_PARAM_CONTAINER = 9
    }

}
