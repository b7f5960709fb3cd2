/*
 * Runs the product page's network actions (favouriting, adding to the cart, paging the
 * recommendation feed and buying now) through one ProductDetailModel, and publishes each outcome
 * as a BaseObserverData on its own LiveData. Each public method passes a ResultValidatingCallback:
 * onSucc wraps the response as success data and onError wraps the exception message as failure
 * data. curPage is the only state shared between calls; loadWaterfall reads it to pick the next
 * page and rewrites it from the server reply. Observers should subscribe before calling, because
 * the results are delivered with setValue, which LiveData allows only on the main thread.
 */
package com.ch999.product.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.model.DialogBean
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.data.ProductCollectResultBean
import com.ch999.product.data.ProductWaterFallBean
import com.ch999.product.data.ProductWaterFallResult
import com.ch999.product.model.ProductDetailModel
import com.google.gson.Gson
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class ProductWaterWallViewModel : ViewModel() {

    /**
     * 瀑布流商品数据 成功/失败结果
     */
    val resultWaterfall = MutableLiveData<BaseObserverData<List<ProductWaterFallBean>>>()

    /**
     * 收藏商品 成功/失败结果
     */
    val resultCollect = MutableLiveData<BaseObserverData<ProductCollectResultBean>>()

    /**
     * 加购物车 成功/失败结果
     */
    val resultAddToCart = MutableLiveData<BaseObserverData<Any>>()

    /**
     * 立即购买 成功/失败结果
     */
    val resultBuyNow = MutableLiveData<BaseObserverData<Pair<String, String>>>()

    /**
     * Created on first use, then shared by every request this ViewModel makes.
     */
    private val detailModel: ProductDetailModel by lazy { ProductDetailModel() }

    /**
     * 当前分页
     */
    var curPage = 1
        /**
         * Changed only when a feed load succeeds, so a failed load-more leaves it alone and a
         * retry asks for the same page again.
         */
        private set

    /**
     * 商品收藏
     * @param context 上下文
     * @param ppid 商品id
     */
    fun collectProduct(context: Context, ppid: String) {
        detailModel.collectProducts(
            context, ppid,
            object : ResultValidatingCallback<ProductCollectResultBean>(context, HttpCallback()) {
                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    val resp = response as ProductCollectResultBean
                    // Tags the result with the requested id, so an observer can tell which item
                    // the result belongs to.
                    resp.localPPid = ppid
                    resultCollect.value = BaseObserverData.obtainSuccData(resp).also {
                        it.msg = extraMsg
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    resultCollect.value = BaseObserverData.obtainFailData(e.message)
                }
            })
    }


    /**
     * 添加商品到购物车
     * @param context 上下文
     * @param ppid 商品id
     */
    fun addToCart(context: Context, ppid: String) {
        // Always asks for quantity 1; every other option is sent as an empty string or zero.
        detailModel.buyProducts(
            context, ppid, "", "", "", 1, "", "", 0, "", "",
            object : ResultValidatingCallback<String>(context, HttpCallback()) {
                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    resultAddToCart.value = BaseObserverData.obtainSuccMsg("加入购物车成功")
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    resultAddToCart.value = BaseObserverData.obtainFailData(e.message)
                }
            })

        // Runs right after the request is sent, not from the callback, so it counts every attempt,
        // failed ones included.
        Statistics2.reportRaw(
            "cartProduct",
            ppid,
            "商品加购",
            true,
            LinkedHashMap<String, Any>().apply {
                this["tag"] = "productWaterfall"
            }
        )
    }


    /**
     * 获取推荐信息
     * @param context 上下文
     * @param ppid 商品id
     * @param loadMore 是否加载更多
     */
    fun loadWaterfall(context: Context, ppid: String, loadMore: Boolean = false) {
        // A fresh load always asks for page 1. With load-more and curPage 3, it asks for page 4.
        detailModel.fetchWaterfallProducts(
            context, ppid, if (loadMore) curPage + 1 else 1,
            object : ResultValidatingCallback<ProductWaterFallResult>(context, HttpCallback()) {
                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    val resp = response as ProductWaterFallResult
                    // Takes the page from the server's current rather than the page that was asked
                    // for.
                    curPage = resp.current
                    // Only the records are passed on; the caller must remember whether this was a
                    // fresh load or more items to append.
                    resultWaterfall.value = BaseObserverData.obtainSuccData(resp.records)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    resultWaterfall.value = BaseObserverData.obtainFailData(e.message)
                }
            })
    }

    /**
     * 立即购买接口
     * @param context 上下文
     * @param productItem 商品信息 [ProductWaterFallBean]
     */
    fun buyNow(context: Context, productItem: ProductWaterFallBean) {
        detailModel.buyDirect(
            context, productItem.ppid, "", "", "", 1, "", "", null, "",
            // 如果是大疆商品传119 否则传0
            if (productItem.isDajiangProduct) 119 else 0,
            "", "", "",
            object : ResultValidatingCallback<String>(context, HttpCallback()) {
                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    // Any dialog from extra is shown before observers get the result.
                    showDialogFromJson(context, extra)
                    // The second value is picked by the same flag as the code sent in the request:
                    // "daJiang" or "cart".
                    resultBuyNow.value = BaseObserverData.obtainSuccData(
                        Pair(
                            response as String, if (productItem.isDajiangProduct) "daJiang" else "cart"
                        )
                    ).apply {
                        // Passes the raw extra on so observers can read more fields from it.
                        setExtra(extra)
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    val data = BaseObserverData.obtainFailData<Pair<String, String>>(e.message)
                    data.setExtra(extraData)
                    resultBuyNow.value = data
                }
            })
    }

    /**
     * Reads the "dialog" field of extra with fastjson, maps it to a DialogBean with Gson, and
     * shows its message if that is not empty. A null or malformed extra, or a missing dialog
     * field, ends in an exception that the catch below handles, so buyNow still publishes its
     * result.
     */
    private fun showDialogFromJson(context: Context, extra: String?) {
        try {
            val dia = JSON.parseObject(extra).getString("dialog")
            val dialogBean: DialogBean =
                Gson().fromJson<DialogBean>(dia, DialogBean::class.java)
            if (!dialogBean.message.isNullOrEmpty()) {
                DensityUtils.showMessageDialog(context, dialogBean.message)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
