package com.ch999.jiujibase.aacBase

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ch999.baseres.BaseFragment

/**
 * A fragment with a view model of [getViewModelClass], created in onCreate and, when it is a
 * [BaseViewModel], bound to this fragment; the subclass runs [loadData] when its page is shown.
 */
abstract class BaseAACFragment<VM : ViewModel> : BaseFragment() {
    protected lateinit var viewModel: VM

    /** The view model under the name the Kotlin screens use. */
    protected val mViewModel: VM
        get() = viewModel

    @JvmField
    protected var mContext: Context? = null

    abstract fun getViewModelClass(): Class<VM>

    /** Whether the fragment shows its own title bar. */
    open fun isTitleEnabled(): Boolean = false

    open fun initData() {}

    open fun loadData() {}

    /** Finds the views of the made view; the subclass calls it once the view is made. */
    protected open fun bindViews() {}

    /** Sets up the found views; the subclass calls it once the view is bound. */
    protected open fun initViews() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        @Suppress("UNCHECKED_CAST")
        (viewModel as? BaseViewModel<Any>)?.attachView(this)
    }
}
