/*
 * Builds a new ProductCompareViewModel for the activity each time it is invoked.
 */
package com.ch999.product.compare.view

import com.ch999.product.compare.viewmodel.ProductCompareViewModel

internal object ProductCompareViewModelFactory: () -> ProductCompareViewModel {
    override fun invoke(): ProductCompareViewModel = ProductCompareViewModel()
}
