/*
 * Adapts a single-layout BaseQuickAdapter to view binding. onCreateDefViewHolder inflates a VB
 * through the subclass's createBinding, runs onBindingCreated, wraps the binding in a
 * PririlixViewBindingViewHolder and then runs onViewHolderCreated. Later, convert hands that
 * holder to convertViewHolder, which by default calls bindItem. The base receives layout id 0
 * because inflation is done by createBinding.
 */
package com.ch999.lib.view.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.lib.common.extension.ExceptionReporter

abstract class PririlixViewBindingAdapter<VB : ViewBinding, T>(
    list: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(0, list) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // A holder of any other type is skipped silently, so that row is never bound.
        val viewHolder = holder as? PririlixViewBindingViewHolder<VB> ?: return
        try {
            convertViewHolder(viewHolder, item)
        } catch (t: Throwable) {
            ExceptionReporter.report(t)
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    protected open fun convertViewHolder(holder: PririlixViewBindingViewHolder<VB>, item: T) {
        bindItem(holder.binding, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PririlixViewBindingViewHolder<VB> {
        val binding = inflateBinding(parent, viewType)
        onBindingCreated(binding)
        return createViewHolder(binding).also {
            onViewHolderCreated(it)
        }
    }

    protected fun inflateBinding(parent: ViewGroup, viewType: Int): VB {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is not passed on, so every row gets the same binding type.
        return createBinding(inflater, parent)
    }

    protected open fun createViewHolder(binding: VB): PririlixViewBindingViewHolder<VB> {
        return PririlixViewBindingViewHolder(binding)
    }

    protected open fun onBindingCreated(binding: VB) {
    }

    protected open fun onViewHolderCreated(holder: PririlixViewBindingViewHolder<VB>) {
    }

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    protected abstract fun bindItem(binding: VB, item: T)
}
