/*
 * Posts the shop list result into shopListData, wrapping a ShopListData as success or the
 * exception message as failure.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.ShopListData
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class ShopListCallback(
    context: Context,
    private val model: ProductDetailFragmentViewModel,
    callback: HttpCallback?,
) : ResultValidatingCallback<ShopListData>(context, callback) {

  override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
    // The response comes in as Any, so this cast throws ClassCastException if it is not a
    // ShopListData.
    model.shopListData().value = BaseObserverData.obtainSuccData(response as ShopListData)
  }

  override fun onError(call: Call, e: Exception, id: Int) {
    model.shopListData().value = BaseObserverData.obtainFailData(e.message)
  }
}
