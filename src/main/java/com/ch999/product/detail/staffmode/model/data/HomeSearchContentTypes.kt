/*
 * Integer codes for home search content categories, with a string key alongside; codes 2 to 12
 * match same-named HomeSearchItemTypes values.
 */
package com.ch999.product.detail.staffmode.model.data

object HomeSearchContentTypes {
    const val RECENT_ORDER = 1
    const val FUNCTION = 2
    const val KEY_CONTENT_TYPE = "contentType"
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
}
