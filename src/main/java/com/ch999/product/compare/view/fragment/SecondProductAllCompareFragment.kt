package com.ch999.product.compare.view.fragment

import com.ch999.product.compare.viewmodel.SecondProductCompareViewModel

/** The second-hand compare screen's tab of all parameters. */
class SecondProductAllCompareFragment :
    BaseProductAllCompareFragment<SecondProductCompareViewModel>({ SecondProductCompareViewModel() }) {

    override val isSecond: Boolean = true
}
