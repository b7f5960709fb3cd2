/*
 * Builds the home search list adapter by registering five item providers when it is constructed.
 * The one callback passed in is shared with every provider except ProductServiceTitleAdapter,
 * which takes no arguments.
 */
package com.ch999.product.detail.staffmode.view.adapter

import com.ch999.lib.view.recyclerview.adapter.PririlixSafeMultiEntityProviderAdapter
import com.ch999.product.detail.staffmode.view.adapter.product.HomeSearchProductPackageItemProvider
import com.ch999.product.detail.staffmode.view.adapter.product.HomeSearchProductPackageProductAggregationItemProvider
import com.ch999.product.detail.staffmode.view.adapter.product.HomeSearchProductPackageTabItemProvider
import com.ch999.product.detail.staffmode.view.adapter.product.HomeSearchTagItemProvider
import com.ch999.product.detail.staffmode.view.adapter.product.ProductServiceTitleAdapter

/**
 * 首页搜索列表 Adapter
 */
class HomeSearchAdapter(
    adapterCallback: HomeSearchCallback
) : PririlixSafeMultiEntityProviderAdapter() {

    /**
     * Providers are registered only here, once per adapter instance. A new provider must be added
     * in this block for this adapter to use it.
     */
    init {
        addItemProvider(HomeSearchTagItemProvider(adapterCallback))
        addItemProvider(ProductServiceTitleAdapter())
        addItemProvider(HomeSearchProductPackageTabItemProvider(adapterCallback))
        addItemProvider(HomeSearchProductPackageItemProvider(adapterCallback))
        addItemProvider(HomeSearchProductPackageProductAggregationItemProvider(adapterCallback))
    }

}
