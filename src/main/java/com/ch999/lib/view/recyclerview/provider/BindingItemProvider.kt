package com.ch999.lib.view.recyclerview.provider

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity

/** The entity binding provider of a MultiItemEntity list, binding its rows in [onBindItem]. */
abstract class BindingItemProvider<VB : ViewBinding, T : MultiItemEntity>(itemViewType: Int) :
    EntityBindingItemProvider<VB, T, MultiItemEntity>(itemViewType) {

    protected abstract fun onBindItem(binding: VB, item: T)

    override fun bindTo(binding: VB, item: T) = onBindItem(binding, item)
}
