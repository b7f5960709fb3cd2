package com.ch999.product.compare.view.fragment

import androidx.core.os.bundleOf
import com.ch999.product.compare.viewmodel.SecondProductCompareViewModel

/** One list of the second-hand compare picker (recommended, history, browsed, cart). */
class SecondProductCompareSourceFragment :
    BaseProductCompareSourceFragment<SecondProductCompareViewModel>({ SecondProductCompareViewModel() }) {

    companion object {
        fun newInstance(type: Int) = SecondProductCompareSourceFragment().apply {
            arguments = bundleOf(FRAGMENT_TYPE to type)
        }
    }
}
