package com.ch999.lib.view.recyclerview.provider

/** The view-binding provider of a multi-type list under the name the vip club's providers use. */
typealias ItemProvider<VB, T> = BaseViewBindingItemProvider<VB, T>
