package com.ch999.jiujibase.dependency

/**
 * A store picker made by [StoreViewFactory]: shows the stores, with the given store marked.
 */
interface StoreWidget {
    fun show(areaId: String?)
}
