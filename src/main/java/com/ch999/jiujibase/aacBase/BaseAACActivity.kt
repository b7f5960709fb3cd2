package com.ch999.jiujibase.aacBase

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ch999.jiujibase.view.PririlixBaseActivity

/**
 * A screen with a view model of [getViewModelClass], created in onCreate (kept across
 * configuration changes) and, when it is a [BaseViewModel], bound to this screen.
 */
abstract class BaseAACActivity<VM : ViewModel> : PririlixBaseActivity() {
    protected lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    open fun initToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        @Suppress("UNCHECKED_CAST")
        (viewModel as? BaseViewModel<Any>)?.attachView(this)
    }
}
