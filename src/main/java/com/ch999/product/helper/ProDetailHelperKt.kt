/*
 * Gives ProDetailHelper.ProDetailCallback empty default behaviour through extension functions, so
 * a call that resolves to one of these does nothing and never touches its arguments. Callers can
 * therefore invoke any of these hooks without checking for an implementation. The only results are
 * Unit and a fresh empty map.
 */
package com.ch999.product.helper

import com.ch999.product.data.ProDetailIntroductionAIQuestionData
import com.ch999.product.data.ProDetailRankFloorData
import com.ch999.product.data.ProductBuyTypeBean

/**
 * [ProDetailHelper.ProDetailCallback] 的缺省空实现。
 */
fun ProDetailHelper.ProDetailCallback.onRetryClicked() {}
fun ProDetailHelper.ProDetailCallback.onSkuSelected(index: Int, subSku: String?) {}
fun ProDetailHelper.ProDetailCallback.onCountChanged(count: Int) {}
fun ProDetailHelper.ProDetailCallback.onPriceRefreshed() {}
fun ProDetailHelper.ProDetailCallback.checkRule(rule: String) {}
fun ProDetailHelper.ProDetailCallback.onPromotionShown() {}
fun ProDetailHelper.ProDetailCallback.onPromotionClosed() {}
fun ProDetailHelper.ProDetailCallback.checkRankFloor(rankFloorData: ProDetailRankFloorData) {}
fun ProDetailHelper.ProDetailCallback.checkIntroQuestion(questionData: ProDetailIntroductionAIQuestionData) {}
fun ProDetailHelper.ProDetailCallback.checkGoodsGroup(
    goodsPpids: List<String>,
    selectGroupId: String,
    disGroup: Int
) {}

/**
 * The lambdas passed to checkOnLogin, checkOnAgree and checkLoginCallback are never invoked here,
 * so a caller that waits for them to run gets no call.
 */
fun ProDetailHelper.ProDetailCallback.checkOnLogin(onLogin: (Int) -> Int) {}
fun ProDetailHelper.ProDetailCallback.checkOnAgree(onAgreeCall: () -> Unit) {}
fun ProDetailHelper.ProDetailCallback.checkLoginCallback(showLoading: Boolean, callback: (Int) -> Int) {}
/**
 * The default type value is passed through unused, and operateIntentionCode has no default, so
 * callers must still supply it.
 */
fun ProDetailHelper.ProDetailCallback.showPromotionDialogByChosen(type: Int = 2333, operateIntentionCode: String?) {}

fun ProDetailHelper.ProDetailCallback.onAddressChanged() {}
fun ProDetailHelper.ProDetailCallback.onCartUpdated() {}
fun ProDetailHelper.ProDetailCallback.onCouponSelected(couponId: String?, couponTitle: String?) {}
fun ProDetailHelper.ProDetailCallback.onRemarkChanged(remark: String?) {}
fun ProDetailHelper.ProDetailCallback.validateMenus(menus: MutableList<ProductBaseMenus>) {}
fun ProDetailHelper.ProDetailCallback.onDetailShown() {}
fun ProDetailHelper.ProDetailCallback.onDetailHidden() {}
fun ProDetailHelper.ProDetailCallback.onItemSelected(m: ProductBuyTypeBean.ItemBean?) {}
fun ProDetailHelper.ProDetailCallback.validatePpid(ppid: String) {}
/**
 * The callback is never invoked, so code that continues only inside it will not run when this
 * default is the one called.
 */
fun ProDetailHelper.ProDetailCallback.onFetchWithCallback(currentSelect: Int, index: Int, callback: () -> Unit) {}
fun ProDetailHelper.ProDetailCallback.onDialogDismissed() {}
fun ProDetailHelper.ProDetailCallback.onMenusCleared() {}
fun ProDetailHelper.ProDetailCallback.onRefreshed() {}
/**
 * All three flags are ignored, and the expression body returns Unit whatever the arguments are.
 */
fun ProDetailHelper.ProDetailCallback.requestDetail(
    shouldScrollToTop: Boolean = true,
    shouldShowSkeleton: Boolean = false,
    ignoreShowing: Boolean = false
) = Unit
/**
 * Each call builds a new empty HashMap, so a caller may fill the returned map without affecting
 * later calls.
 */
fun ProDetailHelper.ProDetailCallback.buildParamMap(): HashMap<String, String> = HashMap()
fun ProDetailHelper.ProDetailCallback.validateFrom(sensorProId: Int, from: String) {}
fun ProDetailHelper.ProDetailCallback.showSubsidyDetail(source: String) {}
fun ProDetailHelper.ProDetailCallback.applyShareOptions(enabled: Boolean) {}
