/*
 * Assigns item types by mapping each provider's data class to its type, so items need no
 * hand-written type lookup. Providers added through addItemProviderCompat get the next free type
 * when theirs is 0.
 */
package com.ch999.lib.view.recyclerview.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider as a_2
import kotlin.math.max

open class AutoItemTypeGenericProviderAdapter<T> : SafeProviderAdapter<T>() {

    private var maxItemType: Int = 0

    // Item types are looked up by the runtime class of each data item
    private val classToItemType: MutableMap<Class<*>, Int> = mutableMapOf()
    fun <P : a_2<T>> addItemProviderCompat(provider: P)
        where P : ItemTypeProvider<*>{
        if (provider.itemType == 0) {
            // Example: with types 2 and 5 registered, a new provider with type 0 gets 6.
            provider.itemType = maxItemType + 1
        }
        super.addItemProvider(provider)
        maxItemType = max(maxItemType, provider.itemType)
        // A later provider with the same dataClass replaces the earlier mapping.
        classToItemType[provider.dataClass] = provider.itemType
    }

    @Deprecated(
        "use addItemProviderCompat instead",
        ReplaceWith("addItemProviderCompat(provider)"),
        DeprecationLevel.ERROR
    )
    override fun addItemProvider(provider: a_2<T>) {
        super.addItemProvider(provider)
    }

    override fun getItemType(data: List<T>, position: Int): Int {
        // Out-of-range positions, null items and unregistered classes give type 0; the lookup uses
        // the exact runtime class, so subclasses do not match.
        val any = data.getOrNull(position) ?: return 0
        val cls = any::class.java
        return classToItemType[cls] ?: 0
    }

}
