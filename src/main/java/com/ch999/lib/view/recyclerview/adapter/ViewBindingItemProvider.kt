/*
 * The base provider hands each row's binding and item to convert, which here passes them straight
 * on to convertItem.
 */
package com.ch999.lib.view.recyclerview.adapter

import androidx.viewbinding.ViewBinding

/**
 * [BaseBindingItemProvider] whose subclasses bind in [convertItem].
 */
abstract class ViewBindingItemProvider<VB : ViewBinding, T>(dataClass: Class<T>) :
    BaseBindingItemProvider<VB, T>(dataClass) {

    protected abstract fun convertItem(binding: VB, item: T)

    override fun convert(binding: VB, item: T) = convertItem(binding, item)
}
