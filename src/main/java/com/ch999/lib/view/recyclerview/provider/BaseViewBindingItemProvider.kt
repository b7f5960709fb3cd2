package com.ch999.lib.view.recyclerview.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The entity binding provider of a MultiItemEntity list, making its bindings in [createBinding] and binding
 * its rows in [bindItem].
 */
abstract class BaseViewBindingItemProvider<VB : ViewBinding, T : MultiItemEntity>(itemViewType: Int) :
    EntityBindingItemProvider<VB, T, MultiItemEntity>(itemViewType) {

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    protected abstract fun bindItem(binding: VB, item: T)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) = createBinding(inflater, parent)

    override fun bindTo(binding: VB, item: T) = bindItem(binding, item)
}
