package com.ch999.jiujibase.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * The load-more module that the app's lists share; it loads more on its own when the list is
 * not full.
 */
open class CommonLoadMoreModule(adapter: BaseQuickAdapter<*, *>) : BaseLoadMoreModule(adapter) {
    init {
        isEnableLoadMoreIfNotFullPage = true
    }
}
