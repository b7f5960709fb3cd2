/*
 * Passes a raw string response into responseStringData as success data, or as failure data built
 * from the exception message.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback
import okhttp3.Call

class ResponseStringCallback(context: Context, private val model: ProductDetailFragmentViewModel)
    : JsonResponseCallback<String>(context) {

  override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
    model.responseStringData().value = BaseObserverData.obtainSuccData(response)
  }

  override fun onError(call: Call, e: Exception, id: Int) {
    // e.message can be null, so the failure data may carry no text.
    model.responseStringData().value = BaseObserverData.obtainFailData(e.message)
  }
}
