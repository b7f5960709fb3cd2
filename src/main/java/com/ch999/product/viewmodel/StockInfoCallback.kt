/*
 * Fills a shared stock store with stock info and publishes the store itself, not the raw list, to
 * the view model's stock info LiveData.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.product.data.ProDetailStockInfo
import com.ch999.product.data.ProDetailStockStore
import okhttp3.Call

class StockInfoCallback(context: Context,
                        private val store: ProDetailStockStore,
                        private val model: ProductDetailFragmentViewModel
) : JsonResponseCallback<MutableList<ProDetailStockInfo>>(context) {
    override fun onSucc(
        response: MutableList<ProDetailStockInfo>,
        msg: String?,
        err: String?,
        id: Int
    ) {
        // The store is changed in place before posting, so observers read the new stockInfo
        // through the same object.
        store.stockInfo = response
        model.stockInfoLiveData().value = BaseObserverData.obtainSuccData(store)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        // On failure the area stock expansion flag is cleared before fail data is posted.
        store.isAreaStockExpand = false
        model.stockInfoLiveData().value = BaseObserverData.obtainFailData(e.message)
    }
}
