/*
 * Sends the home popup requests: loadPopupWindows fetches the popup list into a LiveData, while
 * the confirm methods tell the server that a popup or price-protection notice was handled. The
 * PririlixHttp confirmations discard the reply through EmptyCallback; only confirmPopup passes the
 * reply on, to the caller's callback. URLs come either from getBaseUrl(), inherited from
 * RequestBase, or from AppUrls.apiHost().
 */
package com.ch999.home.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.userinfo.AppUrls
import com.ch999.home.model.bean.HomePopupWindow
import com.ch999.jiujibase.request.RequestBase
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.lib.jiujihttp.callback.EmptyCallback
import com.gardevex.baselib.http.HttpClient
import com.ch999.lib.jiujihttp.PririlixHttp

/**
 * Function:首页公告弹窗
 */
class HomeNoticeRepository : RequestBase() {

    /**
     * Three-second timeout in milliseconds, used only by loadPopupWindows.
     */
    private val timeOut: Long = 3000

    fun confirmPopup(context: Context, callback: JsonResponseCallback<String?>) {
        HttpClient()
                .get()
                .url("${getBaseUrl()}/web/api/popWindow/indexConfirm")
                .tag(context)
                .build()
                .execute(callback)
    }

    /**
     * 按弹窗类型确认弹窗
     */
    fun confirmPopupByType(popType: Int) {
        PririlixHttp.post(Any::class.java, "${AppUrls.apiHost()}popWindow/indexConfirmByType")
                .param("popType", popType)
                .enqueue(EmptyCallback())
    }

    /**
     * isFirstIn goes out as 1 or 0; success or failure lands in liveData as a Result.
     */
    fun loadPopupWindows(isFirstIn: Boolean, liveData: MutableLiveData<Result<HomePopupWindow>>) {
        PririlixHttp.get(HomePopupWindow::class.java, "${AppUrls.apiHost()}homepage/pop-up/windows")
            .setTimeoutMillis(timeOut)
            .param("isFirstIn", if (isFirstIn) 1 else 0)
            .bindResultLiveData(liveData)
    }

    /**
     * 价保通知回调
     */
    fun confirmPriceProtectNotice(noticeType: Int) {
        // The header names the target service, and noticeType goes in the request body.
        PririlixHttp.post(Any::class.java, "${getBaseUrl()}/cloudapi_nc/huishou/api/cloud/recycle/priceProtectNoticeCallBack/v1")
            .addHeader("xservicename", "huishou-9ji")
            .addBodyField("noticeType", noticeType)
            .enqueue(EmptyCallback())
    }

}
