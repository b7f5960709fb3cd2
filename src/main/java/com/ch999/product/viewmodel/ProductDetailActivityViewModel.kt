/*
 * Runs the product detail screen's network actions and publishes each outcome through its own
 * MutableLiveData. Each public method passes a callback to ProductDetailModel, ApiRequests or
 * PririlixCommonRepository. That callback wraps the response or exception in a BaseObserverData
 * success or failure and assigns it to the matching field, which the screen observes. The model
 * and repository are built lazily on first use and then shared by later calls. Requests are
 * independent of each other, so results can arrive in any order, and a later result for the same
 * field replaces the earlier one.
 */
package com.ch999.product.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.DiyBasketData
import com.ch999.jiujibase.model.DialogBean
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.jiujibase.request.PririlixCommonRepository
import com.ch999.jiujibase.util.CodeValidatingCallback
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.data.DepositRemindBean
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailFloorType
import com.ch999.product.data.ProductCollectResultBean
import com.ch999.product.data.ProductRecommendCoupon
import com.ch999.product.model.ProductDetailModel
import com.gardevex.baselib.http.callback.HttpCallback
import util.JsonUtils
import okhttp3.Call

class ProductDetailActivityViewModel : ViewModel() {
    /**
     * Built only when the model getter is first read, so a ViewModel that never issues a model
     * request never creates ProductDetailModel.
     */
    private val modelLazy = lazy { ProductDetailModel() }
    private val commonRepositoryLazy = lazy { PririlixCommonRepository() }
    /**
     * Each result field keeps only its latest outcome. LiveData hands that value to observers
     * attached later as well, so a re-created screen sees the last result again.
     */
    val resultCollect = MutableLiveData<BaseObserverData<ProductCollectResultBean>>()
    val resultBuyNow = MutableLiveData<BaseObserverData<String>>()
    val resultAddCart = MutableLiveData<BaseObserverData<String>>()
    val resultDepositRemind = MutableLiveData<BaseObserverData<DepositRemindBean>>()
    val resultRushSaleRecord = MutableLiveData<BaseObserverData<Any>>()
    val resultYunwuCustomer = MutableLiveData<BaseObserverData<String>>()
    val resultPurchaseRestrictionInspection = MutableLiveData<BaseObserverData<PurchaseRestrictionInspectionResultBean>>()
    val resultRecommendCoupon = MutableLiveData<BaseObserverData<ProductRecommendCoupon>>()
    val resultGetCouponCode = MutableLiveData<BaseObserverData<String>>()
    /**
     * Unlike the other fields, this one is written by PririlixCommonRepository itself, not by a
     * callback declared in this class.
     */
    val diyBasketCountResult = MutableLiveData<BaseObserverData<DiyBasketData>>()

    //推荐商品瀑布流
    val recommendWaterfall = MutableLiveData<Pair<Boolean, List<ProDetailFloorBean>>?>()

    /**
     * Reads the "dialog" field of the extra JSON as a DialogBean and shows its message as a short
     * toast. When no bean is parsed or its message is empty, nothing is shown.
     */
    private fun showDialogToast(jsonStr: String?) {
        val json = JSON.parseObject(jsonStr) ?: return
        JsonUtils.parseObject(json.getString("dialog"), DialogBean::class.java)?.let {
            if (!TextUtils.isEmpty(it.message)) ToastUtils.showShort(it.message)
        }
    }

    /**
     * Reading this getter is what triggers creation of the repository; later reads return the same
     * instance.
     */
    private val commonRepository: PririlixCommonRepository
        get() {
            return commonRepositoryLazy.value
        }

    private val model: ProductDetailModel
        get() {
            return modelLazy.value
        }

    ///获取预约提醒状态
    fun loadDepositRemind(context: Context, ppid: String?) {
        // On success the response is cast to DepositRemindBean. This relies on the callback having
        // parsed the body into that type.
        model.addDepositRemind(
            context, ppid, object :
                ResultValidatingCallback<DepositRemindBean>(context, HttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    // Assigning value means setValue, which must run on the main thread, so every
                    // callback in this class is expected to be delivered there.
                    resultDepositRemind.value =
                        BaseObserverData.obtainFailData<DepositRemindBean>(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    resultDepositRemind.value =
                        BaseObserverData.obtainSuccData<DepositRemindBean>(response as DepositRemindBean)
                }
            }
        )
    }

    /**
     * 加入购物车
     * @param sourceType 业务类型
     */
    fun addToCart(
        context: Context, ppid: String?, ppidInGroup: String?,
        pririlixServices: String?,
        diy: String?, count: Int, gift: String?,
        supplementOption: String?, couponCode: String?, sourceType: Int,
        groupBuyId: String?
    ) {
        // buyProducts takes sourceType before couponCode, the reverse of this method's parameter
        // order. Keep the positions aligned if either signature changes.
        model.buyProducts(
            context,
            ppid,
            ppidInGroup,
            pririlixServices,
            diy,
            count,
            gift,
            supplementOption,
            sourceType,
            couponCode,
            groupBuyId,
            object : ResultValidatingCallback<String>(
                context,
                HttpCallback()
            ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    // The failure keeps the callback's extraData and puts sourceType into id, so
                    // an observer can match the failure to the business type that started it.
                    resultAddCart.value =
                        BaseObserverData.obtainFailData<String>(e.message).apply {
                            this.extra = extraData
                            this.id = sourceType
                        }
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // obtainSuccMsg receives the response string. Afterwards msg is overwritten
                    // with extraMsg, data is set to the same response string, and extra and
                    // sourceType are attached as well.
                    resultAddCart.value =
                        BaseObserverData.obtainSuccMsg<String>(response as String).apply {
                            this.extra = extra
                            this.msg = extraMsg
                            this.id = sourceType
                            this.data = response
                        }
                }
            }
        )
        // The statistics event is sent as soon as the request is issued, before and regardless of
        // its outcome. ppidInGroup is put into the map only when it is non-empty, so otherwise the
        // key is absent rather than blank.
        Statistics2.reportRaw("cartProduct", ppid, "商品加购", true, object : HashMap<String, String>() {
            init {
                put("tag", "product")
                if (!ppidInGroup.isNullOrEmpty()) {
                    put("ppidInGroup", ppidInGroup)
                }
            }
        })
    }

    fun buyNow(
        context: Context, ppid: String?, ppidInGroup: String?,
        pririlixServices: String?, diy: String?, count: Int,
        gift: String?, supplementOption: String?, selectRecover: Boolean?, couponCode: String?,
        sourceType: Int, groupBuyId: String?, referrer: String?, recommendAreaId: String?
    ) {
        // Arguments are passed in the same order as this method's parameters. Unlike addToCart,
        // this path reports no statistics and does not tag results with sourceType.
        model.buyDirect(
            context, ppid, ppidInGroup, pririlixServices, diy,
            count, gift, supplementOption, selectRecover,
            couponCode, sourceType, groupBuyId, referrer, recommendAreaId,
            object : ResultValidatingCallback<String>(
                context,
                HttpCallback()
            ) {
                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                    // Like addToCart, the failure carries the callback's extraData, but its id is
                    // not set here.
                    resultBuyNow.value =
                        BaseObserverData.obtainFailData<String>(e.message)
                            .apply { this.extra = extraData }
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // The toast is shown before the buy-now result is posted, so any dialog
                    // message in the extra JSON reaches the user before observers react. A null or
                    // empty extra shows nothing; any other extra must parse as a JSON object, and
                    // nothing here catches a parse failure.
                    showDialogToast(extra)
                    resultBuyNow.value =
                        BaseObserverData.obtainSuccMsg<String>(response as String)
                            .apply { this.extra = extra }
                }
            }
        )
    }

    fun checkStockByAddress(
        context: Context, distribution: Int,
        addressId: String, storeId: String
    ) {
        // Both callbacks are empty, so the outcome of changeOrderHabit reaches no LiveData and
        // callers observe nothing from this call.
        model.changeOrderHabit(
            context, distribution, addressId, storeId,
            object :
                ResultValidatingCallback<String>(context, HttpCallback()) {
                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                }
            }
        )
    }

    fun collectProduct(context: Context, ppid: String?) {
        model.collectProducts(
            context, ppid, object :
                ResultValidatingCallback<ProductCollectResultBean>(context, HttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultCollect.value =
                        BaseObserverData.obtainFailData<ProductCollectResultBean>(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // The parsed bean goes in as data, and extraMsg is attached as msg next to it.
                    resultCollect.value =
                        BaseObserverData.obtainSuccData<ProductCollectResultBean>(response as ProductCollectResultBean)
                            .apply { this.msg = extraMsg }
                }
            }
        )
    }

    fun getCouponCode(context: Context, ruleCode: String?) {
        // A fresh ApiRequests instance is used for this request instead of the shared model.
        ApiRequests().getCouponCode(
            context,
            ruleCode,
            object : ResultValidatingCallback<String?>(context, HttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultGetCouponCode.value =
                        BaseObserverData.obtainFailData<String>(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // The coupon code is taken from extra, not from response. A null extra still
                    // produces a success whose data is null.
                    resultGetCouponCode.value =
                        BaseObserverData.obtainSuccData<String>(extra)
                }
            })
    }

    fun loadDiyBasketCount(context: Context) {
        // Passes the LiveData itself, so the repository posts the basket count result directly.
        commonRepository.fetchBasketCount(context, diyBasketCountResult)
    }

    ///加载相关优惠券
    fun loadRecommendCoupon(context: Context, cid: Int) {
        // The current coordinates are read from BaseInfo at call time and sent with the category
        // id. JsonResponseCallback delivers an already typed ProductRecommendCoupon, so no cast is
        // needed here.
        model.fetchRecommendCoupon(
            context, cid,
            BaseInfo.getInstance(context).info.lngLatStr,
            object : JsonResponseCallback<ProductRecommendCoupon>(context) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultRecommendCoupon.value =
                        BaseObserverData.obtainFailData<ProductRecommendCoupon>(e.message)
                }

                override fun onSucc(
                    response: ProductRecommendCoupon,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    resultRecommendCoupon.value =
                        BaseObserverData.obtainSuccData<ProductRecommendCoupon>(
                            response
                        )
                }
            })
    }

    //加载推荐商品
    fun loadRecommendProducts(
        context: Context, ppid: String,
        page: Int
    ) {
        model.fetchGuessYouLike(
            context,
            ppid, page, object : ResultValidatingCallback<ProCityDetailEntity.GuessYouLike>(context, HttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    // Null tells the waterfall observer that the load failed, which is different
                    // from a successful page with an empty list.
                    recommendWaterfall.value = null
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    val result = response as ProCityDetailEntity.GuessYouLike
                    // first carries isOver and second wraps each item as a FLOOR_WATERFALL floor
                    // bean. For example, a page of 3 items with isOver true yields (true, [3
                    // waterfall beans]).
                    recommendWaterfall.value = Pair(
                        result.isOver,
                        result.list.map { item -> ProDetailFloorBean(ProDetailFloorType.FLOOR_WATERFALL.value, item) },
                    )
                }

            }
        )
    }

    //加载秒杀是否购买
    fun loadRushSaleRecord(context: Context, qid: String?, pririlixServices: String?) {
        // Uses CodeValidatingCallback instead of ResultValidatingCallback. On success the
        // response's string form is posted as the message.
        model.rushBuyBasic(
            context, qid, pririlixServices, object :
                CodeValidatingCallback<String>(context, HttpCallback()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    resultRushSaleRecord.value =
                        BaseObserverData.obtainFailData<Any>(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // toString is applied to whatever object the callback delivers, so observers
                    // always receive text.
                    resultRushSaleRecord.value =
                        BaseObserverData.obtainSuccMsg<Any>(response.toString())
                }
            }
        )
    }

    //获取云雾客服信息
    fun loadYunwuCustomer(context: Context, ppid: String?) {
        // Queries customer service information for the given ppid and publishes it to
        // resultYunwuCustomer.
        model.fetchCustomerServiceInfo(
            context, ppid, object :
                ResultValidatingCallback<String>(context, HttpCallback()) {
                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                    resultYunwuCustomer.value =
                        BaseObserverData.obtainFailData<String>(e.message)
                }

                override fun onSucc(
                    response: Any,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // The response is stored through toString, so a response that is not a String
                    // arrives as its string representation.
                    resultYunwuCustomer.value =
                        BaseObserverData.obtainSuccData<String>(response.toString())
                }
            }
        )
    }

    //购买受限校验：直接返回失败结果
    fun reportPurchaseRestrictionFailure(
        context: Context?, ids: MutableList<Int?>?, productList:
        MutableList<PurchaseRestrictionInspectionProductBean?>?
    ) {
        // Posts a failure with an empty message immediately, without sending any request.
        resultPurchaseRestrictionInspection.value =
            BaseObserverData.obtainFailData<PurchaseRestrictionInspectionResultBean>("")
    }
}
