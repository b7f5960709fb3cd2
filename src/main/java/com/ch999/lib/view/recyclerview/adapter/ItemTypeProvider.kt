package com.ch999.lib.view.recyclerview.adapter

/**
 * A provider whose view type is given by the adapter ([AutoItemTypeGenericProviderAdapter]) when
 * 0, and whose items are found by their class.
 */
interface ItemTypeProvider<T> {
    var itemType: Int
    val dataClass: Class<T>
}
