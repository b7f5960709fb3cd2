/*
 * Passes the recommended-products response to the view model's recommendProLiveData, setting a
 * null value on error.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailFloorType
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * 你可能也想买等推荐商品
 */
class RecommendProCallback(context: Context?, private val viewModel: NewProductDetailFragmentViewModel, callback: HttpCallback?) : ResultValidatingCallback<ProCityDetailEntity.GuessYouLike?>(context,callback) {
    override fun onError(call: Call, e: Exception, id: Int) {
       // Observers get null on failure, not an empty list.
       viewModel.recommendProLiveData.value = null
    }

    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
        // After this cast, response is typed as GuessYouLike below; any other type throws
        // ClassCastException.
        response as ProCityDetailEntity.GuessYouLike
        // The pair holds isOver first, then each list item wrapped as one waterfall-type floor.
        viewModel.recommendProLiveData.value = Pair(response.isOver,response.list.map{
            ProDetailFloorBean(ProDetailFloorType.FLOOR_WATERFALL.value,it)
        })
    }
}
