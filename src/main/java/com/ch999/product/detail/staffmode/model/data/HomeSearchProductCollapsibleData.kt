/*
 * Mutable collapse flags for a search item; the expanded states are never stored but worked out
 * from these flags on each read.
 */
package com.ch999.product.detail.staffmode.model.data

import productdisplay.SearchCollapseHelper

interface HomeSearchProductCollapsibleData {
    var isInitialized: Boolean
    var isTitleCollapse: Boolean
    var isContentCollapse: Boolean

    val isTitleExpand: Boolean
        get() = SearchCollapseHelper.checkTitleExpanded(this)
    val isContentExpand: Boolean
        get() = SearchCollapseHelper.checkContentExpanded(this)
}
