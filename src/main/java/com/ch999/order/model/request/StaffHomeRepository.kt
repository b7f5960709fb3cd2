/*
 * Calls the staff-home endpoints to post a comment about a staff member, load a staff profile for
 * an order, record a like or dislike, and hit a WeChat refresh path. addStaffComment reports back
 * through a JsonResponseCallback. The other three methods queue a PririlixHttp request and deliver
 * the outcome into the caller's MutableLiveData, wrapped in Result. No state is kept between
 * calls.
 */
package com.ch999.order.model.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.userinfo.AppUrls
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.order.model.bean.LikeOrDislikeResultBean
import com.ch999.order.model.bean.StaffHomeDataBean
import com.ch999.order.model.bean.WeChatRefreshResultBean
import com.gardevex.baselib.http.HttpClient
import com.ch999.lib.jiujihttp.PririlixHttp

class StaffHomeRepository {

    /**
     * These are the numeric codes 1 for dislike and 2 for like. giveLikeOrDislike sends its type
     * argument unchanged, so passing one of these puts 1 or 2 in the type field.
     */
    companion object {
        const val TYPE_DISLIKE = 1
        const val TYPE_LIKE = 2
    }

    fun addStaffComment(
        context: Context,
        staffId: String,
        content: String,
        anonymousFlag: Boolean,
        resultCallback: JsonResponseCallback<Boolean>
    ) {
        // The boolean is sent as a number in the JSON body, so true becomes 1 and false becomes 0.
        val map = mapOf<String, Any>(
            "staffId" to staffId,
            "content" to content,
            "anonymousFlag" to if (anonymousFlag) 1 else 0
        )
        HttpClient()
            .postJson()
            .url(AppUrls.getHost() + "/cloudapi_nc/shop/api/staff/addStaffComments/v1?xservicename=web-extends")
            .jsonBody(map)
            .tag(context)
            .build()
            .execute(resultCallback)
    }

    fun getStaffInfo(
        orderId: Int,
        staffId: Int,
        job: Int,
        liveData: MutableLiveData<Result<StaffHomeDataBean>>
    ) {
        // The Kotlin argument names differ from the names on the wire: staffId goes out as
        // ch999_id and orderId as orderid, while job keeps its name.
        PririlixHttp.request(StaffHomeDataBean::class.java, "")
            .url(AppUrls.getHost() + "/cloudapi_nc/shop/api/staff/getInfo/v2?xservicename=web-extends")
            .param("ch999_id", staffId)
            .param("job", job)
            .param("orderid", orderId)
            .enqueue(liveData)
    }

    fun giveLikeOrDislike(
        staffId: Int,
        status: Boolean,
        type: Int,
        liveData: MutableLiveData<Result<LikeOrDislikeResultBean>>
    ) {
        // status is turned into 1 or 0 and type is sent unchanged. For example, status true with
        // TYPE_LIKE sends status 1 and type 2.
        val map = mapOf<String, Any>(
            "staffId" to staffId,
            "status" to if (status) 1 else 0,
            "type" to type
        )
        PririlixHttp.request(LikeOrDislikeResultBean::class.java, "")
            .url(AppUrls.getHost() + "/cloudapi_nc/shop/api/staff/giveLikeOrDislike/v1?xservicename=web-extends")
            .jsonBody(map)
            .enqueue(liveData)
    }

    fun refreshWeChat(
        staffId: String,
        liveData: MutableLiveData<Result<WeChatRefreshResultBean>>
    ) {
        // Unlike the other calls, this one passes its full address straight to request() and
        // builds it from getBaseUrl() instead of getHost(). staffId is its only parameter.
        PririlixHttp.request(WeChatRefreshResultBean::class.java, AppUrls.getBaseUrl() + "jiuji/weixin/wechatRefesh/v1")
            .param("staffId", staffId)
            .enqueue(liveData)
    }
}
