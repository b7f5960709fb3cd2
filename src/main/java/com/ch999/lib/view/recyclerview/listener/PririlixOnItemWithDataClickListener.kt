package com.ch999.lib.view.recyclerview.listener

/**
 * Called with the clicked item and its index in the list's data.
 */
fun interface PririlixOnItemWithDataClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
