package com.ch999.lib.view.recyclerview.adapter

/**
 * A provider that binds items of one data class under one view type.
 */
interface PririlixItemProvider<T> {
    val itemDataClass: Class<T>
    val itemViewType: Int
}
