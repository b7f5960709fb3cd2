/*
 * Shows recommended packages through four item providers registered at construction. The adapter
 * has no binding code of its own and leaves each row to the provider registered for it.
 */
package com.ch999.product.adapter

import com.ch999.lib.view.recyclerview.adapter.PririlixMultiEntityProviderAdapter
import com.ch999.product.adapter.provider.PackageAndProvider
import com.ch999.product.adapter.provider.PackageDividerProvider
import com.ch999.product.adapter.provider.PackageProductProvider
import com.ch999.product.adapter.provider.PackageSummaryProvider

class RecommendPackageNewAdapter : PririlixMultiEntityProviderAdapter() {
    init {
        addItemProvider(PackageProductProvider())
        addItemProvider(PackageSummaryProvider())
        addItemProvider(PackageAndProvider())
        addItemProvider(PackageDividerProvider())
    }
}
