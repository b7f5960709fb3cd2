/*
 * Supplies the base compare dialog with its second-hand source pages. createSourcePages returns
 * four title and fragment pairs in the listed order. Each pair holds a
 * SecondProductCompareSourceFragment built for one second-hand BaseCompareData type.
 */
package com.ch999.product.compare.view.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.view.fragment.SecondProductCompareSourceFragment
import com.ch999.product.compare.viewmodel.SecondProductCompareViewModel

/** The compare picker of second-hand products: recommended, history, browsed, in the cart. */
class SecondProductCompareDialog : BaseProductCompareDialog {

    /**
     * Builds the dialog with no activity or view model; in this class both come only through the
     * other constructor.
     */
    constructor() : super()

    /**
     * Hands the activity and the second-hand view model to the base dialog unchanged.
     */
    constructor(activity: FragmentActivity, viewModel: SecondProductCompareViewModel) : super(activity, viewModel)

    /**
     * Each call builds four new fragment instances rather than reusing earlier ones.
     */
    override fun createSourcePages(): List<Pair<String, Fragment>> = listOf(
        "推荐" to SecondProductCompareSourceFragment.newInstance(BaseCompareData.TYPE_SECOND_RECOMMEND),
        "浏览历史" to SecondProductCompareSourceFragment.newInstance(BaseCompareData.TYPE_SECOND_HISTORY),
        "足迹" to SecondProductCompareSourceFragment.newInstance(BaseCompareData.TYPE_SECOND_REVIEW),
        "购物车" to SecondProductCompareSourceFragment.newInstance(BaseCompareData.TYPE_SECOND_CART)
    )
}
