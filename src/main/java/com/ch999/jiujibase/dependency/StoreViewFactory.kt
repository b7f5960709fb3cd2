package com.ch999.jiujibase.dependency

import android.content.Context

import com.ch999.jiujibase.data.StoreBean

interface StoreViewFactory {
    companion object {
        /**
         * Global slot for the implementation; stays null until something assigns it, so callers
         * must handle the null case.
         */
        var dependency: StoreViewFactory? = null

        /** The factory in the slot, or null when none is set. */
        fun getViewClass(): StoreViewFactory? = dependency
    }

    fun createStoreView(
        context: Context,
        needWaterMark: Boolean,
        onStoreItemClick: (store: StoreBean) -> Unit
    ): StoreWidget

    fun getViewClass(): Class<*>

}
