/*
 * Feeds city detail responses for the product detail screen into the view model's cityDetailData
 * holder, wrapping each one as success or failure data. Network success, network errors and cache
 * hits all write to that one holder, so observers get cached and network values through the same
 * channel.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.ProCityDetailEntity
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * description 城市相关数据返回
 */
class CityDetailCallback(
    context: Context,
    private val model: ProductDetailFragmentViewModel,
    callback: HttpCallback?
) : ResultValidatingCallback<ProCityDetailEntity>(context, callback) {

    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
        model.cityDetailData().value = BaseObserverData.obtainSuccData((response as ProCityDetailEntity), false)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        model.cityDetailData().value = BaseObserverData.obtainFailData(e.message)
    }

    override fun onCache(response: ProCityDetailEntity?, extra: String?, id: Int) {
        // When the view model has caching turned off, the method returns before calling super, so
        // the base class's cache handling is skipped too.
        if (model.isCacheEnabled().not()) {
            return
        }
        super.onCache(response, extra, id)
        if (response == null)
            return
        // This differs from onSucc only in passing true as the flag.
        model.cityDetailData().value = BaseObserverData.obtainSuccData((response as ProCityDetailEntity), true)
    }
}
