/*
 * Wraps the product detail screen's server calls: each method builds one request to a path under
 * AppUrls.getBaseUrl(), fills query, form or JSON body fields from its arguments, and hands the
 * response to the caller. Most methods use the HttpClient builder chain that ends in
 * build().execute(callback), tagged with the caller's Context, and they report through
 * JsonResponseCallback, ResultValidatingCallback or CodeValidatingCallback. Three go through
 * PririlixHttp instead, either binding the outcome to a MutableLiveData or suspending until
 * waitResult() returns a Result. The class has no fields, so calls share no state and need no
 * order among themselves; each call creates its own client and request.
 */
package com.ch999.product.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.util.CodeValidatingCallback
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.jiujibase.util.AppSettings
import com.ch999.product.data.DepositRemindBean
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailCostPrice
import com.ch999.product.data.ProDetailGiftStock
import com.ch999.product.data.ProDetailStaffModeBean
import com.ch999.product.data.ProDetailStockBean
import com.ch999.product.data.ProDetailStockInfo
import com.ch999.product.data.ProDetailStockIng
import com.ch999.product.data.ProDetailStockStore
import com.ch999.product.data.ProDetailWholeStock
import com.ch999.product.data.ProSelectReasonBean
import com.ch999.product.data.ProductCheckQualifyResult
import com.ch999.product.data.ProductCollectResultBean
import com.ch999.product.data.ProductDetailBarCodeItem
import com.ch999.product.data.ProductDetailDetailEntity
import com.ch999.product.data.ProductFirstScreenData
import com.ch999.product.data.ProductLiveAddress
import com.ch999.product.data.ProductPartsAndServices
import com.ch999.product.data.ProductRecommendCoupon
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.data.ProductStaffServiceInfo
import com.ch999.product.data.ProductWaterFallResult
import com.ch999.product.data.PromotionCouponBean
import com.ch999.product.data.ShopListData
import com.ch999.product.data.ShowConfigBean

import app.userinfo.AppUrls
import app.userinfo.UserInfoConfig
import com.gardevex.mylib.Tools.StringUtils2

import com.gardevex.baselib.http.HttpClient

import com.ch999.lib.jiujihttp.PririlixHttp

import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Holds no instance data, so one instance can serve any number of calls, including calls running
 * at the same time.
 */
class ProductDetailModel {
    /**
     * A cityId of 0 is sent as a blank value rather than "0", so zero means no city; any other
     * value goes out as its decimal text, e.g. 12 becomes "12". showEmptySpec is always sent as 1.
     */
    fun fetchStaffModeStock(context: Context, ppid: String, areaId: String, cityId: Int, resultCallback: JsonResponseCallback<List<ProDetailStockStore>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/stock/v1").addParam("ppid", ppid).addParam("areaId", areaId).addParam("cityId", if (cityId == 0) "" else cityId.toString() + "").addIntParam("showEmptySpec", 1).tag(context).build().execute(resultCallback)
    }

    /**
     * When areaId is empty, targetAreaId is sent in its place, so both keys carry the same value;
     * e.g. areaId "" and targetAreaId "8" give areaId=8 and targetAreaId=8.
     */
    fun fetchStockTransferDetails(context: Context, ppid: String, areaId: String, targetAreaId: String, resultCallback: JsonResponseCallback<MutableList<ProDetailStockIng>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/transferDetails/v1").addParam("ppid", ppid).addParam("areaId", if (areaId.isEmpty()) targetAreaId else areaId).addParam("targetAreaId", targetAreaId).tag(context).build().execute(resultCallback)
    }

    fun fetchWholeStock(context: Context, ppid: String, areaId: String, resultCallback: JsonResponseCallback<ProDetailWholeStock>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/wholeStock/v2").addParam("ppid", ppid).addParam("areaId", areaId).tag(context).build().execute(resultCallback)
    }

    /**
     * Returns nothing itself: bindResultLiveData posts the outcome into liveData, so observers of
     * that LiveData receive success or failure as a Result. No Context tag is attached to this
     * request.
     */
    fun fetchStaffServiceInfo(staffCode: String, liveData: MutableLiveData<Result<ProductStaffServiceInfo>>) {
        PririlixHttp.get(ProductStaffServiceInfo::class.java, AppUrls.getBaseUrl() + "nc/products/getStaffServiceInfo/v1")
                .addParam("staffCode", staffCode)
                .bindResultLiveData(liveData)
    }

    /**
     * brandId and categoryId go out as int parameters, while areaId is passed through as a string.
     */
    fun fetchStockDetailByBrandAndCategory(context: Context, brandId: Int, categoryId: Int, areaId: String, resultCallback: JsonResponseCallback<ProDetailStockBean>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/getStockDetailByBrandAndCategory/v1").addIntParam("brandId", brandId).addIntParam("categoryId", categoryId).addParam("areaId", areaId).tag(context).build().execute(resultCallback)
    }

    /**
     * Besides the fixed act=getviews pair, adds "t" holding the current epoch milliseconds, so
     * calls made in different milliseconds produce different URLs.
     */
    fun fetchProductViews(context: Context, ppriceid: String?, shopId: String?, resultCallback: ResultValidatingCallback<String>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "ajaxOperate/index").addParam("act", "getviews").addParam("ppriceid", ppriceid).addParam("shopId", shopId).addParam("t", Date().time.toString() + "").tag(context).build().execute(resultCallback)
    }

    /**
     * POST form request; the qid argument is sent under the key "id", not "qid".
     */
    fun fetchDepositRemindSnap(context: Context, qid: String?, phone: String?, resultCallback: ResultValidatingCallback<String>) {
        HttpClient().post().url(AppUrls.getBaseUrl() + "querecord/remindSnap/v1").addParam("id", qid).addParam("phone", phone).tag(context).build().execute(resultCallback)
    }

    /**
     * Suspends until the server answers and returns the parsed VoteStatistics wrapped in Result.
     * The fields go into the request body; agree=true is sent as voteType 1 and agree=false as 2.
     */
    suspend fun productSelectionVote(ppid: String, productId: Int, agree: Boolean): Result<ProSelectReasonBean.VoteStatistics> {
        return PririlixHttp.post(ProSelectReasonBean.VoteStatistics::class.java, AppUrls.getBaseUrl() + "productSelectionVote/vote/v1")
                .addBodyField("ppid", ppid)
                .addBodyField("productId", productId)
                .addBodyField("voteType", if (agree) 1 else 2)
                .waitResult()
    }

    /**
     * The reply is handed to resultCallback as a raw String, so any parsing is left to the caller.
     */
    fun fetchCustomerServiceInfo(context: Context, ppid: String?, resultCallback: ResultValidatingCallback<String>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "yunWuVip/getCS/v1").addParam("ppid", ppid).tag(context).build().execute(resultCallback)
    }

    fun changeProductSpec(context: Context, ppid: String?, diy: String?, qid: String?, resultCallback: ResultValidatingCallback<ProductSpecEntity>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "cc/products/changeSpec/v1").addParam("ppid", ppid).addParam("diy", diy).addParam("qid", qid).tag(context).build().execute(resultCallback)
    }

    /**
     * Besides its arguments, reads UserInfoConfig.homeStoreId when the request is built and sends
     * it as localStoreId, so the result depends on that global value at call time.
     */
    fun fetchDetailIntroduction(context: Context, ppid: String?, qid: String?, position: String?, resultCallback: ResultValidatingCallback<ProductDetailDetailEntity>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "cc/products/detailIntroduction/v2").addParam("ppid", ppid).addParam("qid", qid).addParam("position", position).addParam("localStoreId", UserInfoConfig.homeStoreId).tag(context).build().execute(resultCallback)
    }

    /**
     * Uses the same rule as fetchStaffModeStock, sending a cityId of 0 as a blank value. The
     * addressid argument is sent under the camel-case key addressId.
     */
    fun fetchDetailNoCache(context: Context, ppid: String?, cityId: Int, addressid: String?, qid: String?, position: String?, storeId: String?, resultCallback: ResultValidatingCallback<DetailNoCacheEntity>) {
        HttpClient().get()
                .url(AppUrls.getBaseUrl() + "nc/products/getDetailNotCache/v1").addParam("ppid", ppid).addParam("cityId", if (cityId == 0) "" else cityId.toString() + "").addParam("addressId", addressid).addParam("position", position).addParam("qid", qid).addParam("storeId", storeId).tag(context)
                .build().execute(resultCallback)
    }

    fun fetchDetailStatic(context: Context, ppid: String?, qid: String?, resultCallback: ResultValidatingCallback<DetailStaticEntity>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "sc/products/getDetailStatic/v3").addParam("ppid", ppid).addParam("qid", qid).tag(context).build().execute(resultCallback)
    }

    /**
     * Applies the rule that sends a cityId of 0 as a blank value, always sends type=1, and, like
     * fetchDetailIntroduction, adds the current UserInfoConfig.homeStoreId as localStoreId.
     */
    fun fetchCityDetail(context: Context, ppid: String?, from: String?, qid: String?, cityId: Int, addressId: String?, resultCallback: ResultValidatingCallback<ProCityDetailEntity>) {
        HttpClient().get()
                .url(AppUrls.getBaseUrl() + "cc/products/productCityDetail/v4").addParam("ppid", ppid).addParam("from", from).addParam("qid", qid).addParam("cityId", if (cityId == 0) "" else cityId.toString() + "").addParam("addressId", addressId).addParam("type", "1").addParam("localStoreId", UserInfoConfig.homeStoreId).tag(context)
                .build().execute(resultCallback)
    }

    /**
     * When AppSettings.isRecommendEnabled() is false, no request is made and resultCallback is
     * never called, so a caller waiting on it gets no reply at all.
     */
    fun fetchGuessYouLike(context: Context, ppid: String?, page: Int, resultCallback: ResultValidatingCallback<ProCityDetailEntity.GuessYouLike>) {
        if (AppSettings.isRecommendEnabled()) {
            HttpClient().get().url(AppUrls.getBaseUrl() + "nocache/recommendProducts/v1").addParam("ppid", ppid).addIntParam("page", page).tag(context).build().execute(resultCallback)
        }
    }

    /**
     * The skuid argument is sent under the key ppid.
     */
    fun addDepositRemind(context: Context, skuid: String?, resultCallback: ResultValidatingCallback<DepositRemindBean>) {
        HttpClient().post().url(AppUrls.getBaseUrl() + "querecord/addDepositRemind/v1").addParam("ppid", skuid).tag(context).build().execute(resultCallback)
    }

    /**
     * POST form request that pairs a basketId with a serviceId; the reply reaches resultCallback
     * as a String.
     */
    fun appendBasketService(context: Context, basketId: String?, serviceId: String?, resultCallback: JsonResponseCallback<String>) {
        HttpClient().post().url(AppUrls.getBaseUrl() + "tmpBasket/appendService/v1").addParam("basketId", basketId).addParam("serviceId", serviceId).tag(context).build().execute(resultCallback)
    }

    /**
     * Builds the direct-purchase POST in two stages so selectRecover can be left out entirely when
     * it is null; a non-null value is added as a boolean parameter. count is sent as its decimal
     * text, e.g. 2 becomes "2".
     */
    fun buyDirect(context: Context, ppid: String?, ppidInGroup: String?, pririlixServices: String?, diy: String?, count: Int, gift: String?, supplementOption: String?, selectRecover: Boolean?, couponCode: String?, sourceType: Int, groupBuyId: String?, referrer: String?, recommendAreaId: String?, resultCallback: ResultValidatingCallback<String>) {
        // the group-buy parameter key depends on the platform
        var h = HttpClient().post()
                .url(AppUrls.getBaseUrl() + "tmpBasket/buy/direct/v1").addParam("ppid", ppid).addParam("ppidInGroup", ppidInGroup).addParam("count", count.toString() + "").addParam("pririlixServices", pririlixServices).addParam("diy", diy).addParam("gift", gift).addParam(if (StringUtils2.useGroupBuyItemId()) "groupBuyItemId" else "groupBuyId", groupBuyId).addParam("supplementOption", supplementOption).addParam("referrer", referrer).addParam("recommendAreaId", recommendAreaId)
        // The builder returned by addBooleanParam is stored back into h, so the chain continued
        // below starts from the version that includes selectRecover.
        if (selectRecover != null) {
            h = h.addBooleanParam("selectRecover", selectRecover)
        }
        // couponCode, sourceType and the Context tag are added only after the optional
        // selectRecover step, and the request is sent here, so nothing goes out before this line
        // runs.
        h.addParam("couponCode", couponCode).addIntParam("sourceType", sourceType).tag(context).build().execute(resultCallback)
    }

    /**
     * Unlike buyDirect, it has no selectRecover, referrer or recommendAreaId fields and posts to
     * tmpBasket/buy/v5. The group-buy key switches between groupBuyItemId and groupBuyId on
     * StringUtils2.useGroupBuyItemId() the same way.
     */
    fun buyProducts(context: Context, ppid: String?, ppidInGroup: String?, pririlixServices: String?, diy: String?, count: Int, gift: String?, supplementOption: String?, sourceType: Int, couponCode: String?, groupBuyId: String?, resultCallback: ResultValidatingCallback<String>) {
        HttpClient().post()
                .url(AppUrls.getBaseUrl() + "tmpBasket/buy/v5")
                .addParam("ppid", ppid).addParam("ppidInGroup", ppidInGroup).addParam("count", count.toString() + "").addParam("pririlixServices", pririlixServices).addParam("diy", diy).addParam("gift", gift).addParam("supplementOption", supplementOption).addIntParam("sourceType", sourceType).addParam("couponCode", couponCode).addParam(if (StringUtils2.useGroupBuyItemId()) "groupBuyItemId" else "groupBuyId", groupBuyId)
                .tag(context).build().execute(resultCallback)
    }

    /**
     * Sends a JSON body rather than form fields. The LinkedHashMap keeps the insertion order
     * distribution, address, store for anything that iterates it, and the addressId and storeId
     * arguments are renamed to address and store.
     */
    fun changeOrderHabit(context: Context, distribution: Int, addressId: String, storeId: String, resultCallback: ResultValidatingCallback<String>) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["distribution"] = distribution
        map["address"] = addressId
        map["store"] = storeId
        HttpClient().postJson().url(AppUrls.getBaseUrl() + "order/changeOrderHabit/v1").jsonBody(map).tag(context).build().execute(resultCallback)
    }

    /**
     * depositId is optional: when it is null the key is left out of the JSON body altogether
     * rather than sent as null. A plain HashMap is used, so the iteration order of the keys is not
     * fixed.
     */
    fun checkDepositQualification(context: Context, type: Int, depositId: Int?, ppid: String, resultCallback: JsonResponseCallback<ProductCheckQualifyResult>) {
        val map: MutableMap<String, Any> = HashMap()
        if (depositId != null) {
            map["depositId"] = depositId
        }
        map["ppid"] = ppid
        map["type"] = type
        HttpClient().postJson().url(AppUrls.getBaseUrl() + "deposit/checkQualifications/v2").jsonBody(map).tag(context).build().execute(resultCallback)
    }

    /**
     * The single ppid argument is sent under the plural key ppids.
     */
    fun collectProducts(context: Context, ppid: String?, resultCallback: ResultValidatingCallback<ProductCollectResultBean>) {
        HttpClient().post().url(AppUrls.getBaseUrl() + "products/collectGoods/v1").addParam("ppids", ppid).tag(context).build().execute(resultCallback)
    }

    /**
     * productId goes out as an int parameter, while areaId stays a string.
     */
    fun fetchStockDetailByAreaAndPid(context: Context, productId: Int, areaId: String, resultCallback: JsonResponseCallback<ProDetailStockBean>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/getStockDetailByAreaAndPid/v2").addIntParam("productId", productId).addParam("areaId", areaId).tag(context).build().execute(resultCallback)
    }

    fun fetchStockDetailByAreaAndPpid(context: Context, ppid: String, areaId: String, resultCallback: JsonResponseCallback<MutableList<ProDetailStockInfo>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/getStockDetailByAreaAndPpid/v1").addParam("ppid", ppid).addParam("areaId", areaId).tag(context).build().execute(resultCallback)
    }

    fun fetchBarcodes(context: Context, ppid: String, resultCallback: JsonResponseCallback<List<ProductDetailBarCodeItem>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "sc/products/getBarcodes/v1").addParam("ppid", ppid).tag(context).build().execute(resultCallback)
    }

    /**
     * A cityId of 0 is sent as a blank value, as in the other calls that take an Int cityId.
     */
    fun fetchFirstScreenData(context: Context, ppid: String, cityId: Int, resultCallback: JsonResponseCallback<ProductFirstScreenData>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getFirstScreen/v1").addParam("ppid", ppid).addParam("cityId", if (cityId == 0) "" else cityId.toString() + "").tag(context).build().execute(resultCallback)
    }

    fun fetchGiftStock(context: Context, areaId: String, resultCallback: JsonResponseCallback<MutableList<ProDetailGiftStock>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/staffMode/giftStock/v1").addParam("areaId", areaId).tag(context).build().execute(resultCallback)
    }

    /**
     * The same ppid value is sent twice, as both uqId and ppid, together with a fixed type of 1.
     */
    fun fetchLiveAddress(context: Context, ppid: String?, resultCallback: ResultValidatingCallback<ProductLiveAddress>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "live/getLiveAddress/v2").addParam("uqId", ppid).addParam("ppid", ppid).addIntParam("type", 1).tag(context).build().execute(resultCallback)
    }

    fun fetchPartsAndServices(context: Context, ppid: String?, resultCallback: JsonResponseCallback<ProductPartsAndServices>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "productRank/getPartsList/v4").addParam("ppid", ppid).tag(context).build().execute(resultCallback)
    }

    /**
     * interfaceLevel is spliced into the URL as the last path segment instead of being sent as a
     * parameter; e.g. "v1" gives .../getProductPromotionCoupons/v1. The promotionId argument is
     * sent under the plural key promotionIds.
     */
    fun fetchPromotionCoupons(context: Context, interfaceLevel: String, promotionId: String?, resultFloddTypeCallback: JsonResponseCallback<List<PromotionCouponBean>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getProductPromotionCoupons/$interfaceLevel").addParam("promotionIds", promotionId).tag(context).build().execute(resultFloddTypeCallback)
    }

    /**
     * Suspending read call: returns the parsed ProSelectReasonBean wrapped in Result once
     * waitResult() completes, with no Context tag.
     */
    suspend fun getProductSelection(ppid: String): Result<ProSelectReasonBean> {
        return PririlixHttp.get(ProSelectReasonBean::class.java, AppUrls.getBaseUrl() + "productSelectionVote/getSelectionStatic/v1")
                .addParam("ppid", ppid)
                .waitResult()
    }

    /**
     * Sends no parameters; the request carries only the Context tag.
     */
    fun fetchShowConfig(context: Context, resultCallback: JsonResponseCallback<List<ShowConfigBean>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "sc/products/getShowConfig").tag(context).build().execute(resultCallback)
    }

    /**
     * Unlike the calls that take an Int cityId, this one receives cityId as a String and forwards
     * it unchanged, with no check for zero.
     */
    fun fetchSkus(context: Context, ppid: String?, shopId: String?, cityId: String?, resultCallback: ResultValidatingCallback<List<ProductSkusBean>>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "products/getSkus/v1").addParam("ppid", ppid).addParam("shopId", shopId).addParam("cityId", cityId).tag(context).build().execute(resultCallback)
    }

    /**
     * Requests whether or not AppSettings.isRecommendEnabled() is on, unlike fetchGuessYouLike.
     */
    fun fetchWaterfallProducts(context: Context, ppid: String, page: Int, resultCallback: ResultValidatingCallback<ProductWaterFallResult>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nocache/recommend/waterfallFlow/products/v1").addParam("ppid", ppid).addIntParam("page", page).tag(context).build().execute(resultCallback)
    }

    /**
     * cid goes out as an int parameter; location is passed as given.
     */
    fun fetchRecommendCoupon(context: Context, cid: Int, location: String?, resultCallback: JsonResponseCallback<ProductRecommendCoupon>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "youhuima/getRecommendCoupon/v1").addIntParam("cid", cid).addParam("location", location).tag(context).build().execute(resultCallback)
    }

    /**
     * buyNum goes out as an int parameter. The group-buy key follows the same
     * StringUtils2.useGroupBuyItemId() switch as buyDirect and buyProducts.
     */
    fun rushBuy(context: Context, id: String?, ppidInGroup: String?, groupBuyId: String?, buyNum: Int, pririlixServices: String?, resultCallback: JsonResponseCallback<String>) {
        HttpClient().post()
                .url(AppUrls.getBaseUrl() + "rushSale/rush/v3")
                .addParam("id", id).addIntParam("buyNum", buyNum).addParam("pririlixServices", pririlixServices).addParam("ppidInGroup", ppidInGroup).addParam(if (StringUtils2.useGroupBuyItemId()) "groupBuyItemId" else "groupBuyId", groupBuyId)
                .tag(context).build().execute(resultCallback)
    }

    /**
     * Posts to rushSale/rush/v2 rather than v3 and sends only id, taken from qid, and
     * pririlixServices. It reports through CodeValidatingCallback instead of JsonResponseCallback.
     */
    fun rushBuyBasic(context: Context, qid: String?, pririlixServices: String?, resultCallback: CodeValidatingCallback<String>) {
        HttpClient().post().url(AppUrls.getBaseUrl() + "rushSale/rush/v2").addParam("id", qid).addParam("pririlixServices", pririlixServices).tag(context).build().execute(resultCallback)
    }

    /**
     * Copies params into a new LinkedHashMap<String, String> and keeps their order, turning each
     * null value into an empty string so that every entry fits the map's non-null value type.
     */
    fun fetchShopStock(context: Context, params: Map<String, String?>, keywords: String?, resultCallback: ResultValidatingCallback<ShopListData>) {
        val map = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            if (value == null) {
                map[key] = ""
            } else {
                map[key] = value
            }
        }
        // keywords is added only when it is non-null and non-empty. Because it is put last, it
        // overwrites any "keywords" entry already copied from params.
        if (keywords != null && !keywords.isEmpty()) {
            map["keywords"] = keywords
        }
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getShopStock/v2").params(map).tag(context).build().execute(resultCallback)
    }

    /**
     * Builds a JSON body from params, blanking null values the same way fetchShopStock does. The
     * map is typed MutableMap<String, Any> so the ids list can sit beside the string values.
     */
    fun fetchLogisticsShopStock(context: Context, params: Map<String, String?>, ids: List<String>, resultCallback: ResultValidatingCallback<MutableList<DetailNoCacheEntity.ShopStockBean.ShopListBean>>) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        for ((key, value1) in params) {
            if (value1 == null) {
                map[key] = ""
            } else {
                map[key] = value1
            }
        }
        // Put after the copy loop, so any "areaIds" key coming from params is replaced by this
        // list.
        map["areaIds"] = ids
        HttpClient().postJson().url(AppUrls.getBaseUrl() + "nc/products/getShopStock/logistics/v2").jsonBody(map).tag(context).build().execute(resultCallback)
    }

    /**
     * lat and lng are passed as strings exactly as given, without parsing or range checks.
     */
    fun fetchStaffModeInfo(context: Context, ppid: String, lat: String, lng: String, resultCallback: JsonResponseCallback<ProDetailStaffModeBean>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/v1").addParam("ppid", ppid).addParam("lat", lat).addParam("lng", lng).tag(context).build().execute(resultCallback)
    }

    /**
     * ppid and areaId are passed through unchanged; the parsed ProDetailCostPrice goes to
     * resultCallback.
     */
    fun fetchCostPrice(context: Context, ppid: String, areaId: String, resultCallback: JsonResponseCallback<ProDetailCostPrice>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "nc/products/getStaffMode/getCostPrice/v1").addParam("ppid", ppid).addParam("areaId", areaId).tag(context).build().execute(resultCallback)
    }
}
