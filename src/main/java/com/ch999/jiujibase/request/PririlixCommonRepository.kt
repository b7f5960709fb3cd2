/*
 * Groups several app requests: basket count, page configuration, best-discount products, theme
 * settings and file upload. Two HTTP stacks are used. HttpClient builders hand results to
 * JsonResponseCallback-style callbacks, and PririlixHttp calls enqueue a typed request on a
 * ResponseCallback. URLs come either from the inherited host or from AppUrls.getApiUrl(). Nothing
 * is cached, and each call starts a fresh request.
 */
package com.ch999.jiujibase.request

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.userinfo.AppUrls
import com.ch999.jiujibase.RxTools.location.LocationProvider
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.DiyBasketData
import com.ch999.jiujibase.data.ProductBestDiscountBean
import com.ch999.jiujibase.data.ThemeSettingBean
import com.ch999.jiujibase.model.PageConfigBean
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback as PririlixCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback as PririlixValueCallback
import com.ch999.upload.library.UploadTokenBean
import com.ch999.upload.library.UploadUtils
import com.google.gson.reflect.TypeToken
import com.gardevex.baselib.http.HttpClient
import com.ch999.lib.jiujihttp.PririlixHttp
import okhttp3.Call

class PririlixCommonRepository : RequestBase() {

    /**
     * Posts the outcome into liveData instead of returning it: a success wraps the DiyBasketData,
     * and any error wraps the exception.
     */
    fun fetchBasketCount(context: Context, liveData: MutableLiveData<BaseObserverData<DiyBasketData>>) {
        HttpClient()
            .post()
            .url("$host/web/api/diy/basket/getBasketCount/v1")
            .tag(context)
            .build()
            .execute(object : JsonResponseCallback<DiyBasketData>(context) {
                override fun onSucc(response: DiyBasketData, extra: String?, extraMsg: String?, id: Int) {
                    liveData.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    liveData.value = BaseObserverData.obtainFailData(e)
                }
            })
    }

    fun fetchPageConfigs(moduleId: String, pageId: String, callback: PririlixCallback<List<PageConfigBean>>) {
        val url = "${AppUrls.getApiUrl()}pageContent/query/list/v1"
        // The TypeToken keeps the List element type, which a plain class object would lose to
        // erasure.
        val type = object : TypeToken<List<PageConfigBean>>() {}.type
        PririlixHttp.get<List<PageConfigBean>>(url, type)
            .param("moduleId", moduleId)
            .param("pageId", pageId)
            .enqueue(callback)
    }

    /**
     * Sends BaseInfo's lngLatStr as position only when location is enabled, else an empty string;
     * ppids is passed through even when null.
     */
    fun<T: ProductBestDiscountBean> fetchBestDiscountProducts(context: Context, ppids: String?, resultCallback: ResultValidatingCallback<List<T>>) {
        HttpClient()
            .post()
            .url(AppUrls.getHost() + "/web/api/nc/products/getBestDiscount/v1")
            .addParam("ppids", ppids)
            .addParam("position", if (LocationProvider.isLocationEnabled(context)) BaseInfo.getInstance(context).info.lngLatStr else "")
            .tag(context)
            .build()
            .execute(resultCallback)
    }

    /**
     * Same PririlixHttp path as fetchPageConfigs, but with a plain class, since the result type is
     * not generic.
     */
    fun fetchThemeSettings(callback: PririlixCallback<ThemeSettingBean>) {
        PririlixHttp.get<ThemeSettingBean>(ThemeSettingBean::class.java, "${AppUrls.getApiUrl()}userTheme/list/v1")
            .enqueue(callback)
    }

    /**
     * type is sent as selectType, and the response body is parsed as Any.
     */
    fun saveThemeType(type: Int, callback: PririlixValueCallback<Any>) {
        PririlixHttp.post<Any>(Any::class.java, "${AppUrls.getApiUrl()}userTheme/save/v1")
            .param("selectType", type)
            .enqueue(callback)
    }

    fun uploadFiles(context: Context, fileUriMaps: LinkedHashMap<String, Uri>, token: UploadTokenBean? = null, callback: UploadUtils.BatchUploadCallback) {
        // A token counts as present only when its string is non-empty; a null token or a null
        // string both fall to the fetch path.
        val hasToken = (token?.token?.length ?: 0) > 0
        // Without a ready token the uploader has to fetch one from the token url first
        val uploader = UploadUtils.createBuilder(context).apply {
            if (!hasToken) {
                this.withUrl(ApiRequests.uploadTokenUrl())
            }
        }.build()
        
        if (hasToken) {
            // The non-null assertion holds because hasToken is true only when token is non-null.
            uploader.uploadUriMapWithToken(token!!, "mall", 0, fileUriMaps, callback)
        } else {
            uploader.uploadUriMap("mall", fileUriMaps, callback)
        }
    }
}
