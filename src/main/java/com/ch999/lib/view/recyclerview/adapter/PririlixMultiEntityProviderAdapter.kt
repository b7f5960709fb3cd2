package com.ch999.lib.view.recyclerview.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A provider adapter over multi-type entities: each item's view type is its own itemType.
 */
open class PririlixMultiEntityProviderAdapter(data: MutableList<MultiItemEntity>? = null) :
    BaseProviderMultiAdapter<MultiItemEntity>(data) {

    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int = data[position].itemType
}
