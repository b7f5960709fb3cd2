/*
 * Puts the guess-you-like part of a city detail response straight into the view model's
 * guessYouLikeData, with no success or failure wrapper.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.ProCityDetailEntity
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class GuessYouLikeCallback(
    context: Context,
    private val model: ProductDetailFragmentViewModel,
    callback: HttpCallback?,
) : ResultValidatingCallback<ProCityDetailEntity.GuessYouLike>(context, callback) {

  override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
    model.guessYouLikeData().value = response as ProCityDetailEntity.GuessYouLike
  }

  override fun onError(call: Call, e: Exception, id: Int) {
    // Failure shows up only as null, so observers must treat a null value as an error; the
    // exception and its message are dropped.
    model.guessYouLikeData().value = null
  }
}
