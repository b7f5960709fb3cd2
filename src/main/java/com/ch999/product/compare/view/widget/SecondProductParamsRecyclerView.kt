package com.ch999.product.compare.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.compare.helper.ProductCompareScrollHelper
import com.ch999.product.compare.view.adapter.SecondParamsAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The row of one parameter across the compared second-hand products.
 */
class SecondProductParamsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scrollHelper: ProductCompareScrollHelper? = null

    /** Lays the row out horizontally and joins it to the page's common scroll. */
    fun bindScrollHelper(scrollHelper: ProductCompareScrollHelper?) {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        if (this.scrollHelper !== scrollHelper) {
            this.scrollHelper?.detach(this)
            this.scrollHelper = scrollHelper
        }
        scrollHelper?.attach(this)
    }

    /** Shows one cell a product, each under the provider of its report style. */
    fun setParamsData(params: List<MultiItemEntity>) {
        val paramsAdapter = adapter as? SecondParamsAdapter
            ?: SecondParamsAdapter().also { adapter = it }
        paramsAdapter.setList(params)
    }
}
