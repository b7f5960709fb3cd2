/*
 * Binds the package-tab row of the staff-mode product list as a horizontal inner list with one tab
 * for each entry of item.tabs. Which tab is selected is kept in the tab data and not in the views.
 * A tap therefore changes the data and asks the product callback to refresh, and the selected tab
 * is drawn from that data when the row is bound again.
 */
package com.ch999.product.detail.staffmode.view.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.databinding.HomeSearchProductPackageTabBinding
import com.ch999.product.databinding.HomeSearchProductPackageTabItemBinding
import com.ch999.product.detail.staffmode.model.data.ProductServiceAndPackageData
import com.ch999.product.detail.staffmode.model.data.ProductServiceAndPackageTabData
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCallback

/**
 * The package tabs over the recommended packages: one tab a package, the selected one marked; a
 * tap on another tab selects it alone and asks the list to be rebuilt for it.
 */
class HomeSearchProductPackageTabItemProvider(
    adapterCallback: HomeSearchCallback
) : HomeSearchCallbackItemProvider<HomeSearchProductPackageTabBinding, ProductServiceAndPackageData>(
    2015,
    ProductServiceAndPackageData::class.java,
    adapterCallback
) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): HomeSearchProductPackageTabBinding =
        HomeSearchProductPackageTabBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: HomeSearchProductPackageTabBinding, item: ProductServiceAndPackageData) {
        val recyclerView = binding.recyclerView
        // A recycled row keeps its layout manager and inner adapter, so these are created only on
        // the first bind. Later binds only replace the click handler and the list.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        val tabAdapter = recyclerView.adapter as? TabAdapter
            ?: TabAdapter().also { recyclerView.adapter = it }
        // This handler is replaced on every bind so that it captures the current item's tabs, not
        // those of a row this view showed before. Tapping the already selected tab does nothing.
        // Otherwise the identity check leaves exactly that tab selected: with A selected, tapping
        // B sets A to false and B to true.
        tabAdapter.onTabClick = { tab ->
            if (!tab.isSelected) {
                item.tabs.forEach { it.isSelected = it === tab }
                // The callback is nullable; when it is null the selection still changes in the
                // data, but no refresh is asked for, so the tabs keep their old look until the
                // next bind.
                productAdapterCallback?.onRefresh()
            }
        }
        tabAdapter.setList(item.tabs)
    }

    private class TabAdapter :
        PririlixViewBindingAdapter<HomeSearchProductPackageTabItemBinding, ProductServiceAndPackageTabData>() {
        var onTabClick: (ProductServiceAndPackageTabData) -> Unit = {}

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): HomeSearchProductPackageTabItemBinding =
            HomeSearchProductPackageTabItemBinding.inflate(inflater, parent, false)

        /**
         * The click lambda reads onTabClick when the tap happens, so it always calls the handler
         * set by the latest outer bind. The root and the background both get the selected state so
         * that their selected drawables agree.
         */
        override fun bindItem(binding: HomeSearchProductPackageTabItemBinding, item: ProductServiceAndPackageTabData) {
            binding.tvName.text = item.name
            binding.root.isSelected = item.isSelected
            binding.viewBackground.isSelected = item.isSelected
            binding.root.setOnClickListener { onTabClick(item) }
        }
    }
}
