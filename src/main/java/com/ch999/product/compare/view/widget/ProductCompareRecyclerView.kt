package com.ch999.product.compare.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.compare.helper.ProductCompareScrollHelper
import com.ch999.product.compare.view.adapter.ProductCompareAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The compare screens' lists: the fixed header, the products' images and infos and the parameter
 * rows, each a horizontal RecyclerView that scrolls together with the others of its page.
 */
class ProductCompareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scrollHelper: ProductCompareScrollHelper? = null

    /** Lays the list out horizontally and joins it to the page's common scroll. */
    fun setup(scrollHelper: ProductCompareScrollHelper?) {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        if (this.scrollHelper !== scrollHelper) {
            this.scrollHelper?.detach(this)
            this.scrollHelper = scrollHelper
        }
        scrollHelper?.attach(this)
    }

    /** Shows the cells of one row, each under its own provider. */
    fun setItems(items: List<MultiItemEntity>?) {
        val compareAdapter = adapter as? ProductCompareAdapter
            ?: ProductCompareAdapter(context, scrollHelper).also { adapter = it }
        compareAdapter.setList(items)
    }
}
