/*
 * Loads a store's location through ShopApi and publishes each outcome as success or failure data
 * on mShopInfoResult for observers.
 */
package com.ch999.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.topic.api.ShopApi
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.topic.model.ShopLocationInfoBean
import okhttp3.Call

class TopicViewModel : ViewModel() {

    /**
     * Created on first use rather than with the ViewModel.
     */
    private val mDataControl: ShopApi by lazy { ShopApi() }
    /**
     * Java callers see the getter as getShopInfoResult.
     */
    @get:JvmName("getShopInfoResult")
    val mShopInfoResult = MutableLiveData<BaseObserverData<ShopLocationInfoBean>>()

    fun loadShopInfo(storeId: String, xtenant: String?) {
        val activity = ActivityUtils.getTopActivity()
        mDataControl.getShopLocation(storeId, xtenant, object : JsonResponseCallback<ShopLocationInfoBean>(activity) {
            override fun onSucc(bean: ShopLocationInfoBean?, msg1: String?, msg2: String?, code: Int) {
                // A null bean is reported as a failure with a not-found message.
                if (bean == null) {
                    mShopInfoResult.setValue(BaseObserverData.obtainFailData("没有查询到门店位置信息"))
                } else {
                    // LiveData.setValue must be called on the main thread.
                    mShopInfoResult.setValue(BaseObserverData.obtainSuccData(bean))
                }
            }

            override fun onError(call: Call, e: Exception, code: Int) {
                // Request errors get a different failure message.
                mShopInfoResult.setValue(BaseObserverData.obtainFailData("获取门店位置信息失败"))
            }
        })
    }
}
