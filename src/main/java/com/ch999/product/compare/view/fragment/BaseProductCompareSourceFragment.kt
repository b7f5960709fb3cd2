/*
 * Provides a base fragment for a product-compare source list that hands loading to a
 * LoadHandleHelper built from the activity, fragment scope, binding, view model and an argument
 * type. initView builds and sets up the helper, then asks it to reload each time the view resumes.
 * The view model's refresh event reports data changes to the helper. refreshData and the refresh
 * observer need the helper built first, or the lateinit access throws.
 */
package com.ch999.product.compare.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ch999.product.compare.helper.LoadHandleHelper
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel
import com.ch999.product.databinding.FragmentProductCompareSourceBinding
import kotlinx.coroutines.launch

abstract class BaseProductCompareSourceFragment<VM: BaseProductCompareViewModel>(
    viewModelFactory: () -> VM
) : BaseProductCompareFragment<VM, FragmentProductCompareSourceBinding>(
    viewModelFactory
) {

    private val type by lazy {
        // Both missing arguments and a missing key yield 0.
        arguments?.getInt(FRAGMENT_TYPE, 0) ?: 0
    }

    /**
     * Rebuilt in initView for each new view, after the view and binding exist;
     * building it before the view is created would fail on requireActivity or the binding.
     */
    private lateinit var loadHandleHelper: LoadHandleHelper

    private fun createLoadHandleHelper(): LoadHandleHelper {
        // The fragment's lifecycleScope outlives each view, unlike the view-scoped launch in
        // initView.
        return LoadHandleHelper(
            requireActivity(),
            lifecycleScope,
            getBinding(),
            getViewModel(),
            type
        )
    }

    private fun fetchData() {
        loadHandleHelper.onResumed()
    }

    open fun refreshData() {
        loadHandleHelper.refresh()
    }

    override fun initView() {
        loadHandleHelper = createLoadHandleHelper()
        loadHandleHelper.setup()
        // Using the view's scope ends the repeat loop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Reload each time the fragment reaches the resumed state
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                fetchData()
            }
        }
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner drops the old observer with each view, so recreated
        // views do not stack observers.
        getViewModel().getRefreshEvent().observe(viewLifecycleOwner) {
            loadHandleHelper.onDataChanged()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentProductCompareSourceBinding {
        // attachToParent is false because the fragment manager attaches the returned view.
        return FragmentProductCompareSourceBinding.inflate(inflater, parent, false)
    }

    companion object {
        const val FRAGMENT_TYPE = "type"
    }

}
