/*
 * Declares product row events: tag selection, tag click, collapse or expand toggle, and refresh.
 * Providers reach it by casting their HomeSearchCallback, and skip the call when the cast fails.
 */
package com.ch999.product.detail.staffmode.view.adapter

import com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData
import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData

interface ProductAdapterCallback {

    /**
     * 标签选择事件
     */
    fun onTagSelect(item: HomeSearchTagData)

    /**
     * 标签点击事件
     */
    fun onTagClick(item: HomeSearchTagData)

    /**
     * 折叠/展开时触发
     *
     * @param item 可折叠的数据项
     */
    fun onCollapsibleToggle(item: HomeSearchProductCollapsibleData)

    /**
     * 刷新回调
     */
    fun onRefresh()

}
