package com.ch999.lib.view.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder

/**
 * A [PririlixViewBindingAdapter] whose rows are inflated by [inflate] (a binding's inflate) and
 * bound item by item in [onBindItem].
 */
abstract class SimpleViewBindingAdapter<VB : ViewBinding, T>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    list: MutableList<T>? = null
) : PririlixViewBindingAdapter<VB, T>(list) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB = inflate(inflater, parent, false)

    override fun convertViewHolder(holder: PririlixViewBindingViewHolder<VB>, item: T) {
        onBindViewHolder(holder, item)
    }

    /** Binds a row; by default hands its binding to [onBindItem]. */
    open fun onBindViewHolder(holder: PririlixViewBindingViewHolder<VB>, item: T) {
        onBindItem(holder.binding, item)
    }

    override fun bindItem(binding: VB, item: T) {
        onBindItem(binding, item)
    }

    protected abstract fun onBindItem(binding: VB, item: T)
}
