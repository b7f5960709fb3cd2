package com.ch999.jiujibase.aacBase

import androidx.lifecycle.ViewModel

/**
 * A view model bound to its screen [view] (set by [BaseAACActivity] / [BaseAACFragment] when they
 * create it). Subclasses set up their observers and first loads in [initObservers], [init] or
 * [initialize], which run once the view is attached.
 */
abstract class BaseViewModel<V> : ViewModel() {
    @JvmField
    protected var view: V? = null

    fun attachView(view: V) {
        this.view = view
        initObservers()
        init()
        initialize()
    }

    protected open fun initObservers() {}

    protected open fun init() {}

    protected open fun initialize() {}

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
