package com.ch999.lib.view.recyclerview.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A view-binding provider of a multi-type list of [S] under the view type [itemViewType]; items
 * that are not of [itemDataClass] are not bound. BindingItemProvider, BaseViewBindingProvider and
 * BaseViewBindingItemProvider stand on it under their own names.
 */
abstract class EntityBindingItemProvider<VB : ViewBinding, T : S, S : MultiItemEntity>(
    override val itemViewType: Int
) : BaseItemProvider<S>() {

    override val layoutId: Int = 0

    protected abstract val itemDataClass: Class<T>

    protected abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    protected abstract fun bindTo(binding: VB, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        PririlixViewBindingViewHolder(onCreateBinding(LayoutInflater.from(parent.context), parent))

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: S) {
        val binding = (helper as? PririlixViewBindingViewHolder<*>)?.binding as? VB ?: return
        if (itemDataClass.isInstance(item)) {
            bindTo(binding, item as T)
        }
    }
}
