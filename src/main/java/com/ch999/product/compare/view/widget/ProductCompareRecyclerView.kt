package com.ch999.product.compare.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The compare screens' lists: the fixed header, the products' images and infos and the parameter
 * rows, each a RecyclerView.
 */
class ProductCompareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
