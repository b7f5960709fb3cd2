/*
 * Posts the product's SKU list into productSkusData, as success data or as failure data carrying
 * the exception message.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class ProductSkusCallback(
    context: Context,
    private val model: ProductDetailFragmentViewModel,
    callback: HttpCallback?,
) : ResultValidatingCallback<List<ProductSkusBean>>(context, callback) {

  override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
    // Generic erasure makes this cast unchecked: only the list itself is verified here, so a wrong
    // element type would fail later, when an observer reads an item.
    @Suppress("UNCHECKED_CAST")
    model.productSkusData().value = BaseObserverData.obtainSuccData(response as List<ProductSkusBean>)
  }

  override fun onError(call: Call, e: Exception, id: Int) {
    model.productSkusData().value = BaseObserverData.obtainFailData(e.message)
  }
}
