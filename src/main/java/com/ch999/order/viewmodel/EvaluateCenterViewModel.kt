/*
 * Loads paged evaluate orders, paged recommendations and temporary-basket additions through two
 * lazily created request services. Each result is published to its own LiveData as a success or
 * failure BaseObserverData. Loading more asks for the next page, and any other load asks for page
 * 1. A page counter only changes on success, so a failed load-more retries the same page.
 * Callbacks assign LiveData values directly, and LiveData only accepts that on the main thread.
 */
package com.ch999.order.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.model.UserCenterRecommendBean
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.order.model.bean.NewMyOrderData
import com.ch999.order.model.request.OrderRequestService
import com.gardevex.baselib.http.callback.HttpCallback

import okhttp3.Call

class EvaluateCenterViewModel : ViewModel(){
    /**
     * Each service is created on first use and then reused for this ViewModel's lifetime.
     */
    private val control by lazy { OrderRequestService() }
    private val baseControl by lazy { ApiRequests() }

    var data = MutableLiveData<BaseObserverData<NewMyOrderData>>()
    var recommend = MutableLiveData<BaseObserverData<UserCenterRecommendBean>>()
    var addToCart = MutableLiveData<BaseObserverData<String>>()
    /**
     * Holds the page number the server reported in the last successful order load.
     */
    private var curPage = 1
    /**
     * Can be read from outside but is only changed by a successful recommendation load.
     */
    var recommendPage = 1
        private set
    fun loadRecommend(context: Context, loadMore: Boolean = false){
        // For example, a recommendPage of 3 gives page 4 on load-more and page 1 otherwise.
        val page = if (loadMore) recommendPage + 1 else 1
        baseControl.getMemberRecommendProducts(context,page ,object : JsonResponseCallback<UserCenterRecommendBean>(context){
            override fun onSucc(
                response: UserCenterRecommendBean,
                extra: String?,
                extraMsg: String?,
                id: Int
            ) {
                // The requested page is stored only after it loads successfully.
                recommendPage = page
                recommend.value = BaseObserverData.obtainSuccData(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                recommend.value = BaseObserverData.obtainFailData(e.message)
            }

        })
    }
    /**
     * tabs is passed through unchanged to select the order list, and each page holds 20 items by
     * default.
     */
    fun loadOrderPage(context: Context, tabs : Int, loadMore : Boolean = false, pageSize: Int = 20){
        control.loadEvaluateOrders(context,tabs,if (loadMore) curPage + 1 else 1,pageSize, object : ResultValidatingCallback<NewMyOrderData>(context, HttpCallback()){
            override fun onSucc(
                response: Any,
                extra: String?,
                extraMsg: String?,
                id: Int
            ) {
                // The callback hands back Any, so the response is cast before use.
                val orderData = response as NewMyOrderData
                // Uses the server's currentPage rather than the page that was requested.
                curPage = orderData.currentPage
                this@EvaluateCenterViewModel.data.value = BaseObserverData.obtainSuccData(orderData)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // On failure curPage is left unchanged.
                data.value = BaseObserverData.obtainFailData(e.message)
            }

        })
    }

    /**
     * Sends the ppid and count to addTmpBasket and reports the outcome on addToCart.
     */
    fun fetchPpidCount(context: Context?, ppid: Int, count: Int) {
        baseControl.addTmpBasket(context,ppid,count,object : ResultValidatingCallback<String>(context, HttpCallback()){
            override fun onError(call: Call, e: Exception, id: Int) {
                addToCart.value = BaseObserverData.obtainFailData(e.message)
            }

            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                // On success the extra message is published, not the response body.
                addToCart.value = BaseObserverData.obtainSuccMsg(extraMsg)
            }

        })
    }


}
