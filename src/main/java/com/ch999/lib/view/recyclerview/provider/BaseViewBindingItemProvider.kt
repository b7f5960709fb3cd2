package com.ch999.lib.view.recyclerview.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.entity.b_2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A view-binding provider of a multi-type entity list under the view type [itemViewType]; items
 * that are not of [itemDataClass] are not bound.
 */
abstract class BaseViewBindingItemProvider<VB : ViewBinding, T : b_2>(
    override val itemViewType: Int
) : BaseItemProvider<b_2>() {

    override val layoutId: Int = 0

    abstract val itemDataClass: Class<T>

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    protected abstract fun bindItem(binding: VB, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        PririlixViewBindingViewHolder(createBinding(LayoutInflater.from(parent.context), parent))

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: b_2) {
        val binding = (helper as? PririlixViewBindingViewHolder<*>)?.binding as? VB ?: return
        if (itemDataClass.isInstance(item)) {
            bindItem(binding, item as T)
        }
    }
}
