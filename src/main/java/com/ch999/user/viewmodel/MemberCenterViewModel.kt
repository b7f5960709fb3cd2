/*
 * Serves member-center data to callers as suspend functions. Page info and waterfall products
 * delegate directly to one repository. Best discounts, banner images and coupon exchange wrap
 * callback-based repository calls in suspendCoroutine, so the caller's coroutine continues when
 * the success or error callback resumes it. The discount lookup writes its results into the passed
 * items instead of returning new data. The two extra repositories are only created on first use.
 */
package com.ch999.user.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.data.ProductBestDiscountBean
import com.ch999.jiujibase.model.ExchangeMemberCoupon
import com.ch999.jiujibase.model.PageConfigBean
import com.ch999.jiujibase.request.ExchangeCouponRepository
import com.ch999.jiujibase.request.PririlixCommonRepository
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback as PririlixHttpCallback
import com.ch999.user.model.MemberCenterData
import com.ch999.user.model.MemberCenterProductBean
import com.ch999.user.model.MembershipDivisionEntity
import com.ch999.user.request.MemberCenterRepository
import com.gardevex.baselib.http.callback.HttpCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call

class MemberCenterViewModel : ViewModel() {

    private val repository = MemberCenterRepository()

    private val exchangeCouponRepository by lazy {
        ExchangeCouponRepository()
    }

    private val commonRepository by lazy {
        PririlixCommonRepository()
    }

    suspend fun getMemberCenterInfo() = repository.getMemberCenterInfo()

    /**
     * Paging position and division id both come from the entity, so the caller advances
     * entity.page between calls.
     */
    suspend fun getMemberWaterfallProduct(
        entity: MembershipDivisionEntity,
        tagKey: String,
        type: Int?
    ) = repository.getMemberWaterfallProduct(
        entity.page,
        entity.id,
        tagKey,
        type
    )

    /**
     * Returns true only if at least one item received discount data. Returns false when no item
     * needs a discount (no request is sent), when the request fails, or when no response entry
     * matches an item.
     */
    suspend fun getWaterfallBestDiscount(
        context: Context,
        list: List<MemberCenterProductBean.ItemBean>
    ): Boolean {
        val targetProducts = list.filter {
            it.needBestDiscount
        }
        // For example, items with ppid 10 and 12 that need a discount produce "10,12".
        val idsStr = targetProducts.map { it.ppid }.joinToString(",")
        if (idsStr.isEmpty()) return false
        return suspendCoroutine { coroutine ->
            commonRepository.fetchBestDiscountProducts(
                context,
                idsStr,
                object :
                    ResultValidatingCallback<List<ProductBestDiscountBean>>(context, HttpCallback()) {
                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        var status = false
                        // A response that is not a List casts to null, so nothing is updated and
                        // the result stays false.
                        val respBestDiscounts = response as? List<ProductBestDiscountBean>
                        respBestDiscounts?.forEach { data ->
                            // matched against the full list, not only the products that asked for a discount
                            list.firstOrNull {
                                // The response ppid is a String, so the item's ppid is converted
                                // to a String before comparing.
                                it.ppid.toString() == data.ppid
                            }?.let { target ->
                                target.productStatus = data
                                status = true
                            }
                        }
                        // Resumes only after every response entry has been checked.
                        coroutine.resume(status)
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        coroutine.resume(false)
                    }
                }
            )
        }
    }

    /**
     * Returns null on error and an empty list when no entry is for the Android app; image and link
     * are copied into banner beans.
     */
    suspend fun getAdvImage(): List<MemberCenterData.AdvImageBean>? {
        return suspendCoroutine { coroutine ->
            commonRepository.fetchPageConfigs("vip", "member-center-banner",
                object : PririlixHttpCallback<List<PageConfigBean>>() {
                    override fun onSuccess(result: List<PageConfigBean>) {
                        coroutine.resume(result.filter {
                            it.isAndroidApp
                        }.map {
                            MemberCenterData.AdvImageBean(it.image, it.link)
                        })
                    }

                    override fun onError(e: Throwable) {
                        coroutine.resume(null)
                    }

                })
        }
    }

    /**
     * 兑换会员券
     */
    suspend fun exchangeMemberCoupon(
        context: Context,
        id: String,
        onConfirm: (onResult: (Boolean) -> Unit) -> Unit
    ): Result<ExchangeMemberCoupon> {
        // The onConfirm callback is passed through unchanged, so any confirmation step runs before
        // this result callback resumes the coroutine.
        return suspendCoroutine { coroutine ->
            exchangeCouponRepository.exchangeCoupon(
                context,
                id,
                "memberCenter",
                onConfirm,
                { msg, _, couponInfo ->
                    if (couponInfo != null) {
                        // The server message is attached to the coupon, so a success still carries
                        // text the caller can show.
                        couponInfo.userMsg = msg
                        coroutine.resume(Result.success(couponInfo))
                    } else {
                        // With no coupon info, the same message becomes the failure's error text.
                        coroutine.resume(Result.failure(Throwable(msg)))
                    }
                }
            )
        }
    }
}
