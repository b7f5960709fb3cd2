/*
 * Lets an item provider work through a view binding. onCreateViewHolder inflates the subclass's
 * binding, lets onBindingCreated configure it, and wraps it in a PririlixViewBindingViewHolder.
 * convert later reads that binding back from the holder and passes it, with the item, to
 * convertBinding. Subclasses only have to supply inflateBinding and convertBinding.
 */
package com.ch999.lib.view.recyclerview.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ViewBindingItemProvider<VB : ViewBinding, T : S, S>(itemViewType: Int) : PririlixItemProvider<T, S>(itemViewType, 0) {

    override fun convert(helper: BaseViewHolder, item: T) {
        val binding = try {
            (helper as? PririlixViewBindingViewHolder<*>)?.binding as? VB
        } catch (ex: Throwable) {
            log("convert $helper to BaseHomeViewBindingViewHolder fail")
            return
        }
        // A holder that is not a PririlixViewBindingViewHolder, or has no binding, is logged and
        // skipped instead of throwing.
        if (binding != null) {
            convertBinding(binding, item)
        } else {
            log("get binding of $helper is null")
        }
    }

    protected open fun createViewBinding(parent: ViewGroup): VB {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(layoutInflater, parent)
        return binding
    }

    protected abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * Runs once for each new holder, before any item is bound. Setup that must not repeat on every
     * bind, such as listeners, belongs here rather than in convertBinding.
     */
    protected open fun onBindingCreated(binding: VB) {

    }

    protected abstract fun convertBinding(binding: VB, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PririlixViewBindingViewHolder<VB> {
        val binding = createViewBinding(parent)
        onBindingCreated(binding)
        return PririlixViewBindingViewHolder(binding)
    }
}
