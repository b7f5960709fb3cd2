package com.ch999.product.compare.view.fragment

import com.ch999.product.compare.view.ProductCompareViewModelFactory
import com.ch999.product.compare.viewmodel.ProductCompareViewModel

/** The compare screen's tab of all parameters. */
class ProductAllCompareFragment : BaseProductAllCompareFragment<ProductCompareViewModel>(ProductCompareViewModelFactory)
