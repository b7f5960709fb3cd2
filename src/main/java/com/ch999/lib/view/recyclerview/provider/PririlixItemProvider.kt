package com.ch999.lib.view.recyclerview.provider

import android.util.Log
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * An item provider whose view type and layout are given when it is made; [S] is the item type of
 * the list it serves, [T] the items it binds.
 */
abstract class PririlixItemProvider<T, S>(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<T>() {

    protected fun log(msg: String) {
        Log.d(javaClass.simpleName, msg)
    }
}
