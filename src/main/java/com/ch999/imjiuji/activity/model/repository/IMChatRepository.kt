/*
 * Wraps IM-related HTTP endpoints as calls that return the request's awaited Result, building each
 * URL from the app base URL at call time. On success, some calls also store the payload locally
 * before returning. Product and order lists are saved to their caches on the IO dispatcher, and
 * welcome info is saved as JSON in login settings. A failed Result is passed back as is, and
 * nothing is written. The position report is the only call that is not suspending: it is enqueued
 * and its outcome ignored.
 */
package com.ch999.imjiuji.activity.model.repository

import cache.OrderCache
import cache.ProductCache
import app.im.ImServiceFacade
import app.userinfo.AppUrls
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.util.IntentData
import com.ch999.imjiuji.activity.model.data.IMCustomerUrgencyBean
import com.ch999.imjiuji.model.IMOrderDataListBean
import com.ch999.imjiuji.realm.`object`.IMProductDataBean
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.util.LoginSettings
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.jiujihttp.callback.EmptyCallback
import com.ch999.util.BaseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ch999.lib.jiujihttp.PririlixHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IMChatRepository {
    /**
     * This is a getter, so the base URL is read again on every request rather than captured once.
     */
    private val imApi: String get() = AppUrls.getBaseUrl() + "/imservice/api"

    suspend fun uploadEntrance(fromType: String?, fromId: String?) =
        PririlixHttp.post(Any::class.java, "$imApi/entrance/upload/v1")
            .addParam("fromType", fromType)
            .addParam("fromId", fromId)
            .awaitSuccess()

    suspend fun getCustomerUrgency() =
        PririlixHttp.post(IMCustomerUrgencyBean::class.java, "$imApi/kefu/newIM/customerUrgency/v1")
            .awaitSuccess()

    suspend fun getDiamondUrgency() =
        PririlixHttp.post(IMCustomerUrgencyBean::class.java, "$imApi/kefu/newIM/diamondUrgency/v1")
            .awaitSuccess()

    /**
     * The ppid string is sent as the "ppids" parameter, and the response is parsed as a list
     * through a TypeToken because a plain class cannot express the generic type.
     */
    suspend fun getProductInfo(ppid: String?, type: String?) =
        PririlixHttp.get<List<IMProductDataBean>>(
            "${AppUrls.getBaseUrl()}/web/api/im/getProductInfo/v2",
            object : TypeToken<List<IMProductDataBean>>() {}.type
        )
            .addParam("ppids", ppid)
            .addParam("type", type).awaitSuccess().also { result ->
                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    // Copies each item's uqId into its ppid, so the cached entries carry uqId in
                    // that field.
                    data.forEach { it.setPpid(it.uqId) }
                    // The caller suspends until the cache write finishes, so the Result is
                    // returned only after the data is saved.
                    withContext(Dispatchers.IO) {
                        ProductCache.getInstance().save(data)
                    }
                }
            }

    /**
     * Sends a one-element list holding the ids and type, plus the order service name header.
     */
    suspend fun getUserOrderByTypeAndIds(orderId: String, orderType: String) =
        PririlixHttp.post(
            IMOrderDataListBean::class.java,
            "${AppUrls.getBaseUrl()}/cloudapi_nc/orderservice/InApi/webOrder/getOrderByTypeAndUserId/v2"
        )
            .addHeader("xservicename", "oa-orderservice")
            .setBody(listOf(mapOf("ids" to orderId, "type" to orderType))).awaitSuccess()
            .also { result ->
                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    withContext(Dispatchers.IO) {
                        // Only the response's list is cached, not the wrapper bean.
                        OrderCache.getInstance().save(data.list)
                    }
                }
            }

    /**
     * 获取客服的欢迎信息
     */
    suspend fun getWelcomeInfo(
        intentData: IntentData,
    ): Result<IMWelcomeInfoBean> {
        // When this flag is true, the v4 endpoint is called by POST with the intent route in the
        // body. Otherwise the v1 endpoint is called by GET with no route.
        val isChatListTop =
            ImServiceFacade.isChatListTop()
        return (if (isChatListTop) PririlixHttp.post(
            IMWelcomeInfoBean::class.java,
            "$imApi/imHomeConfig/getClientConfig/v4"
        )
            .addBodyField("route", intentData.getRoute())
        else PririlixHttp.get(
            IMWelcomeInfoBean::class.java,
            "$imApi/imHomeConfig/getClientConfig/v1"
        )
                ).awaitSuccess().also { result ->
                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    // Saves the whole bean as a Gson JSON string.
                    LoginSettings.saveWelcomeInfo(Gson().toJson(data))
                }
            }
    }



    /**
     * 记录客户点击
     */
    suspend fun onClick(messageScene: String?): Result<Any> =
        PririlixHttp.post(
            Any::class.java,
            "${imApi}/imHomeConfig/saveClickRecord/v1"
        ).addParam("messageScene", messageScene).awaitSuccess()


    /**
     * Returns immediately after enqueuing. The EmptyCallback discards both success and failure.
     */
    fun reportPosition(groupId: Long) {
        // If base info is null, the city and coordinates are passed as null parameters.
        val info: BaseData? = BaseInfo.getInstance(PririlixContextProvider.getContext()).info
        PririlixHttp.post(Any::class.java, imApi + "/imDialogueRecord/reportPosition/v1")
            .addParam("groupId", groupId)
            .addParam("cityId", info?.getCityId())
            .addParam("latitude", info?.getLatStr())
            .addParam("longitude", info?.getLngStr())
            .enqueue(EmptyCallback())
    }
}
