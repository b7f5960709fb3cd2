/*
 * Catches web compare-page URLs and opens the in-app compare page instead. Each handler checks the
 * URL for an expected prefix, rewrites the compare path segment, and routes the result through
 * UrlNavigator. It returns whether the URL matched, so the caller can tell whether it was handled.
 */
package com.ch999.product.compare.helper

import android.content.Context
import app.userinfo.AppUrls
import com.gardevex.mylib.Tools.StringUtils2
import com.ch999.jiujibase.util.UrlNavigator

object ProductCompareUrlHelper {

    private const val COMPARE_TAG = "product/contrast"
    private const val SECOND_COMPARE_TAG = "secondHand/contrast"

    /**
     * @param context 上下文
     * @param url 要传入的url
     * @return Boolean(是否为商品对比的url)
     * */
    @JvmStatic
    fun handleProductCompareUrl(
        context: Context,
        url: String?
    ): Boolean {
        val isCompareUrl = url?.contains("https://m.shop.example/$COMPARE_TAG") ?: false
        if (isCompareUrl) {
            // Every occurrence of the tag is replaced. For example, a path ending
            // product/contrast?id=1 becomes product/appContrast?id=1.
            url?.replace(COMPARE_TAG, "product/appContrast")
                .also { UrlNavigator.routeTo(context, it) }
        }
        return isCompareUrl
    }

    /**
     * @param context 上下文
     * @param url 要传入的url
     * @return Boolean(特定平台下，是否为二手商品对比的url)
     * */
    @JvmStatic
    fun handleSecondHandCompareUrl(
        context: Context,
        url: String?
    ): Boolean {
        // On other platforms this returns false at once, even for matching URLs, so the caller
        // handles them.
        if (!StringUtils2.isSecondHandPlatform()) {
            return false
        }
        val isSecondCompareUrl = url?.contains("${AppUrls.getBaseUrl()}/$SECOND_COMPARE_TAG")
            ?: false
        if (isSecondCompareUrl) {
            url?.replace(SECOND_COMPARE_TAG, "secondHand/appContrast")
                .also { UrlNavigator.routeTo(context, it) }
        }
        return isSecondCompareUrl
    }
}
