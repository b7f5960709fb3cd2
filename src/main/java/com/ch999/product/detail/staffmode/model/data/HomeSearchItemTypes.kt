/*
 * Integer item-type codes grouped by range: 2 to 12 mirror HomeSearchContentTypes, 101 to 104 are
 * extra search rows, 1001 onward personal-info rows and 2001 onward product-detail rows.
 */
package com.ch999.product.detail.staffmode.model.data

object HomeSearchItemTypes {
    /**
     * No code 1 here, so RECENT_ORDER from HomeSearchContentTypes has no matching item type.
     */
    const val FUNCTION = 2
    const val ORDER = 3
    const val STORE = 4
    const val CONTACT = 5
    const val LIBRARY = 6
    const val KNOWLEDGE = 7
    const val NOTICE = 8
    const val TRAIN = 9
    const val MENU = 10
    const val RECENT_CALL = 11
    const val MENU_GRID = 12
    /**
     * Each value must stay unique across every group in this object, since two equal codes could
     * not tell their rows apart.
     */
    const val MORE = 102
    const val TITLE = 101
    const val TYPE = 103
    const val HISTORY = 104

    // 个人信息
    const val USER_HEADER = 1001
    const val USER_HEADER_ITEM = 1002
    const val USER_COMMON_LIST = 1003
    const val USER_RISK = 1004
    const val USER_SPECIAL_LABEL = 1005
    const val USER_DIAMOND_TIPS = 1006
    const val USER_MENU = 1007
    const val USER_ONGOING_ORDER = 1008
    const val USER_TEAM_VIP = 1009
    const val USER_PAID_SERVICE = 1010
    const val USER_LOG = 1011
    const val USER_ORDER = 1012
    const val USER_VIEWS = 1013

    // 商品详情
    const val PRODUCT_AREA = 2002
    const val PRODUCT_SEARCH_RECOMMEND = 2001
    const val PRODUCT_COMMON_TITLE = 2003
    const val PRODUCT_TITLE_TIPS = 2004
    const val PRODUCT_COMMON_COLLAPSE = 2005
    const val PRODUCT_COMMON_EMPTY = 2006
    const val PRODUCT_WEB_VIEW = 2007
    const val PRODUCT_SPEC = 2008
    const val PRODUCT_STOCK = 2009
    const val PRODUCT_SIMILAR_PRODUCT = 2010
    const val PRODUCT_SERVICE_GRID = 2011
    const val PRODUCT_SERVICE_TITLE = 2012
    const val PRODUCT_SERVICE_ITEM = 2013
    const val PRODUCT_SERVICE_FLOW = 2014
    const val PRODUCT_PACKAGE_TAB = 2015
    const val PRODUCT_PACKAGE_ITEM = 2016
    const val PRODUCT_DISCUSS = 2017
    const val PRODUCT_DISCUSS_EMPTY = 2018
    const val PRODUCT_DISCUSS_MORE = 2019
    const val PRODUCT_PACKAGE_PRODUCT_AGGREGATION = 2020
}
