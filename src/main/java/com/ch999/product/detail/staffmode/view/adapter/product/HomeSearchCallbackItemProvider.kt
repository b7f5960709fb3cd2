package com.ch999.product.detail.staffmode.view.adapter.product

import androidx.viewbinding.ViewBinding
import com.ch999.product.detail.staffmode.model.data.HomeSearchItemData
import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCallback
import com.ch999.product.detail.staffmode.view.adapter.ProductAdapterCallback

/**
 * Keeps the HomeSearchCallback for subclasses and exposes the narrower product callback through a
 * safe cast.
 */
abstract class HomeSearchCallbackItemProvider<VB : ViewBinding, T : HomeSearchItemData>(
    itemViewType: Int,
    itemDataClass: Class<T>,
    protected val adapterCallback: HomeSearchCallback
) : HomeSearchBaseItemProvider<VB, T>(itemViewType, itemDataClass){

    /**
     * 商品相关回调，未实现时为 null
     */
    protected val productAdapterCallback: ProductAdapterCallback?
        get() = adapterCallback as? ProductAdapterCallback

    /**
     * Where a selected tag (a package product) is reported: the product callback's tag selection,
     * null when the callback is not a product callback.
     */
    protected fun getOnTagSelectedListener(): OnTagSelectedListener? =
        productAdapterCallback?.let { callback -> OnTagSelectedListener { callback.onTagSelect(it) } }

    fun interface OnTagSelectedListener {
        fun onTagSelected(item: HomeSearchTagData)
    }
}
