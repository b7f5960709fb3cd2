/*
 * Sends province lists to provinceData together with the TextView and type the request was made
 * for, so the observer knows which view to fill.
 */
package com.ch999.product.viewmodel

import android.content.Context
import android.widget.TextView
import com.ch999.commonModel.ProvinceData
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class ProvinceListCallback(
    context: Context,
    private val model: ProductDetailFragmentViewModel,
    private val textView: TextView,
    private val type: Int,
    callback: HttpCallback?,
) : ResultValidatingCallback<List<ProvinceData>>(context, callback) {

  override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
    // The map uses the string keys textView, type and data, so observers must read these exact
    // keys and cast each value back.
    model.provinceData().value = mapOf("textView" to textView, "type" to type, "data" to (response as List<*>))
  }

  override fun onError(call: Call, e: Exception, id: Int) {
    // An error sends an empty list under the same keys, so the observer sees the same map shape
    // but no error detail.
    model.provinceData().value = mapOf("textView" to textView, "type" to type, "data" to arrayListOf<ProvinceData>())
  }
}
