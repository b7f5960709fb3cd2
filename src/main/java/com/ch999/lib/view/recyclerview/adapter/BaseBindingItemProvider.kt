package com.ch999.lib.view.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A view-binding provider for [AutoItemTypeProviderAdapter]: it shows the items of [dataClass],
 * under the view type that the adapter gives it.
 */
abstract class BaseBindingItemProvider<VB : ViewBinding, T>(override val dataClass: Class<T>) :
    BaseItemProvider<Any>(), ItemTypeProvider<T> {

    override var itemType: Int = 0

    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int = 0

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * Once for each created view, before any item is bound.
     */
    protected open fun applyItemLayout(binding: VB) {
    }

    protected abstract fun convert(binding: VB, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = createBinding(LayoutInflater.from(parent.context), parent)
        applyItemLayout(binding)
        return PririlixViewBindingViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = (helper as? PririlixViewBindingViewHolder<*>)?.binding as? VB ?: return
        convert(binding, item as T)
    }
}
