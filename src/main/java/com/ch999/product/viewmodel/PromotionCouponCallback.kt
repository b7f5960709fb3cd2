/*
 * Delivers promotion coupons to promotionCouponData as a Kotlin Result; the list arrives already
 * typed, so no cast is needed.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.product.data.PromotionCouponBean
import okhttp3.Call

class PromotionCouponCallback(context: Context, private val model: ProductDetailFragmentViewModel)
    : JsonResponseCallback<List<PromotionCouponBean>>(context) {

  override fun onSucc(response: List<PromotionCouponBean>, extra: String?, extraMsg: String?, id: Int) {
      model.promotionCouponData().value = Result.success(response)
  }

  override fun onError(call: Call, e: Exception, id: Int) {
      // Unlike the other callbacks here, this keeps the whole exception rather than just its
      // message.
      model.promotionCouponData().value = Result.failure(e)
  }
}
