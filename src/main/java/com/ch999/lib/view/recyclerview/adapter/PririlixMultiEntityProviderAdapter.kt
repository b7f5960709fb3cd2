package com.ch999.lib.view.recyclerview.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.b_2

/**
 * A provider adapter over multi-type entities: each item's view type is its own itemType.
 */
open class PririlixMultiEntityProviderAdapter(data: MutableList<b_2>? = null) :
    BaseProviderMultiAdapter<b_2>(data) {

    override fun getItemType(data: List<b_2>, position: Int): Int = data[position].itemType
}
