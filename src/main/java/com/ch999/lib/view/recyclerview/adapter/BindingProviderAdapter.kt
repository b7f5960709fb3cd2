/*
 * Combines a ViewBindingItemProvider with the PririlixItemProvider contract, exposing the item's
 * data class and a view type that defaults to 0.
 */
package com.ch999.lib.view.recyclerview.adapter

import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.recyclerview.provider.ViewBindingItemProvider

abstract class BindingProviderAdapter<VB : ViewBinding, T : S, S>(
    override val itemDataClass: Class<T>,
    override var itemViewType: Int = 0
) : ViewBindingItemProvider<VB, T, S>(itemViewType), PririlixItemProvider<T>
