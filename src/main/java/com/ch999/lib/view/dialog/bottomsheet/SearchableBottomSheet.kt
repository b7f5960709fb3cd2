package com.ch999.lib.view.dialog.bottomsheet

/**
 * A bottom sheet list of [data], with a search box that filters it when [showSearchView] is set.
 */
interface SearchableBottomSheet<T> {
    val data: List<T>
    var windowHeightPercent: Float?
    var recyclerViewParams: BottomSheetRecyclerParams<T>?
    var showSearchView: Boolean

    /** Whether an item matches the search text; null matches the item's toString(). */
    var filter: ((T, String) -> Boolean)?
}
