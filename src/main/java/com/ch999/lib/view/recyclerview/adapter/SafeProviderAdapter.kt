/*
 * Wraps BaseProviderMultiAdapter so that missing providers and provider errors go to logError
 * instead of being thrown. getDefItemViewType remaps any type without a registered provider to
 * DEFAULT_ITEM_TYPE. onCreateDefViewHolder gives that type, or any failed creation, a
 * PririlixEmptyFloorViewHolder. convert then skips holders whose type has no provider.
 */
package com.ch999.lib.view.recyclerview.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.lib.common.extension.ExceptionReporter

abstract class SafeProviderAdapter<T>(
    list: MutableList<T>? = null
) : BaseProviderMultiAdapter<T>(list) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // Types with no provider, such as the remapped placeholder type, are left unbound here.
        if (getItemProvider(holder.itemViewType) == null) return
        try {
            super.convert(holder, item)
        } catch (t: Throwable) {
            logError(t)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // For example, an item reporting type 7 with no provider for 7 is logged and shown as type
        // 0.
        val finalItemType = super.getDefItemViewType(position)
        if (getItemProvider(finalItemType) != null) return finalItemType
        logError(RuntimeException(
            "Missing provider: itemType=$finalItemType, position=$position, item=${getItemOrNull(position)}, Register via addItemProvider()."
        ))
        // Unregistered types fall back to the empty placeholder type
        return DEFAULT_ITEM_TYPE
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // DEFAULT_ITEM_TYPE is checked first, so type 0 always yields the placeholder holder.
        if (viewType != DEFAULT_ITEM_TYPE && getItemProvider(viewType) != null) {
            return try {
                super.onCreateDefViewHolder(parent, viewType)
            } catch (t: Throwable) {
                logError(t)
                PririlixEmptyFloorViewHolder(parent)
            }
        }
        return PririlixEmptyFloorViewHolder(parent)
    }


    /**
     * Subclasses can override this to route every error from this adapter elsewhere.
     */
    protected open fun logError(t: Throwable) {
        ExceptionReporter.report(t)
    }

    override fun addItemProvider(provider: BaseItemProvider<T>) {
        val registered = getItemProvider(provider.itemViewType)
        // A duplicate type is only reported, and registration still goes ahead.
        if (registered != null) {
            logError(IllegalArgumentException("already a registered item provider of itemViewType ${provider.itemViewType}: $registered"))
        }
        super.addItemProvider(provider)
    }

    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }
}
