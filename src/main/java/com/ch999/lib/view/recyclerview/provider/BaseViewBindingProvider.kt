package com.ch999.lib.view.recyclerview.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A view-binding provider of a multi-type entity list under the view type [itemViewType]; items
 * that are not of [itemDataClass] are not bound.
 */
abstract class BaseViewBindingProvider<VB : ViewBinding, T : MultiItemEntity>(
    override val itemViewType: Int
) : BaseItemProvider<MultiItemEntity>() {

    override val layoutId: Int = 0

    protected abstract val itemDataClass: Class<T>

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    protected abstract fun bindTo(binding: VB, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        PririlixViewBindingViewHolder(createBinding(LayoutInflater.from(parent.context), parent))

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = (helper as? PririlixViewBindingViewHolder<*>)?.binding as? VB ?: return
        if (itemDataClass.isInstance(item)) {
            bindTo(binding, item as T)
        }
    }
}
