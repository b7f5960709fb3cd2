/*
 * A screening listener whose two methods default to no-ops, so implementers override either.
 */
package com.ch999.product.helper

import com.ch999.product.data.ProducListSearchEntity

interface ScreeningCallback {
    fun onValueSelected(bean: ProducListSearchEntity.ScreeningBean.ValueBean) {}

    fun onSearchTypeSelected(searchType: String) {}
}
