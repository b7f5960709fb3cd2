/*
 * Sends the order staff-review requests over HTTP. Each method builds a fresh HttpClient request
 * to AppUrls.getHost() plus a fixed path, tags it with the given context, and passes the response
 * to the caller's JsonResponseCallback. The methods share no state, so callers may use them in any
 * order, and none of them returns a value.
 */
package com.ch999.order.model.request

import android.content.Context
import app.userinfo.AppUrls
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.order.model.bean.Above5StarCommitBean
import com.ch999.order.model.bean.StaffDetailBean
import com.gardevex.baselib.http.HttpClient
import java.util.HashMap

class StaffCommentRepository {

    /**
     * Sends the whole bean as the JSON body of a POST, and the callback receives the response
     * typed as String.
     */
    fun commitStaffDetail(context: Context, data: Above5StarCommitBean, callback: JsonResponseCallback<String>) {
        HttpClient()
            .postJson()
            .url(AppUrls.getHost() + "/web/api/orderComment/commitStaffDetail/v1")
            .json(data)
            .tag(context)
            .build()
            .execute(callback)
    }


    fun getStaffDetail(
        context: Context,
        code: String,
        type: String,
        ignoreEvaluated: Boolean,
        callback: JsonResponseCallback<StaffDetailBean>
    ) {
        // Sends code, type and ignoreEvaluated as parameters of a GET, and the callback receives
        // the response parsed as StaffDetailBean.
        HttpClient()
            .get()
            .url(AppUrls.getHost() + "/web/api/orderComment/getStaffDetail/v1")
            .addParam("code", code)
            .addParam("type", type)
            .addBooleanParam("ignoreEvaluated", ignoreEvaluated)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun commitJifenReward(
        context: Context,
        evaluateId: String,
        rewardId: Int,
        staffId: Int,
        point: Int,
        source: Int,
        resultCallback: JsonResponseCallback<String>
    ) {
        // Builds form parameters for a plain POST. evaluateId, staffId, point and source are
        // always sent as given, even when they are zero.
        val map = HashMap<String, Any>()
        map["evaluateId"] = evaluateId
        // rewardId is only sent when one was chosen
        if (rewardId > 0) {
            map["rewardId"] = rewardId
        }
        map["staffId"] = staffId
        map["point"] = point
        map["source"] = source
        HttpClient()
            .post()
            .url(AppUrls.getHost() + "/web/api/orderComment/jifenReward/v1")
            .params(map)
            .tag(context)
            .build()
            .execute(resultCallback)
    }
}
