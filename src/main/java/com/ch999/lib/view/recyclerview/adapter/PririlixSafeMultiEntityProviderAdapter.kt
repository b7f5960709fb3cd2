/*
 * Wraps a multi-entity provider adapter so that provider failures are reported instead of ending
 * the app. Binding errors are caught, and holder creation falls back to an empty floor holder when
 * no provider exists or creation throws. Unknown item types become 0, and a duplicate registration
 * is reported but still passed on.
 */
package com.ch999.lib.view.recyclerview.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider as a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.lib.common.extension.ExceptionReporter

open class PririlixSafeMultiEntityProviderAdapter(data: MutableList<MultiItemEntity>? = null) :
    PririlixMultiEntityProviderAdapter(data){
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // When no provider exists for the view type, nothing is bound and nothing is reported.
        getItemProvider(holder.itemViewType)?.runCatching {
            super.convert(holder, item)
        }?.onFailure {
            reportError(it)
        }
    }

    /**
     * Subclasses can override this to send errors elsewhere.
     */
    protected open fun reportError(e: Throwable) {
        ExceptionReporter.report(e)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val vh = if (getItemProvider(viewType) == null){
            PririlixEmptyFloorViewHolder(parent)
        } else {
            try {
                super.onCreateDefViewHolder(parent, viewType)
            } catch (e: Throwable) {
                reportError(e)
                PririlixEmptyFloorViewHolder(parent)
            }
        }
        return vh;
    }

    override fun addItemProvider(provider: a_2<MultiItemEntity>) {
        val findProvider = getItemProvider(provider.itemViewType)
        if (findProvider != null){
            reportError(IllegalArgumentException("already a registered item provider of itemViewType ${provider.itemViewType}: $findProvider"))
        }
        super.addItemProvider(provider)
    }

    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        val itemType = super.getItemType(data, position)
        if (getItemProvider(itemType) == null){
            reportError(RuntimeException("no provider of itemType $itemType"))
            // Type 0 gets the empty holder in onCreateDefViewHolder unless a provider is
            // registered for 0.
            return 0
        }
        return itemType
    }
}
