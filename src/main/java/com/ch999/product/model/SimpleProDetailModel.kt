/*
 * Suspending GET requests for simplified product details, both built on the API base URL. One
 * fetches a package item and the other a shunshoumai item. Each returns a Result wrapping
 * SimpleProDetailEntity from awaitSuccess, so callers handle success and failure through that
 * Result.
 */
package com.ch999.product.model

import app.userinfo.AppUrls
import com.ch999.product.data.SimpleProDetailEntity
import com.ch999.lib.jiujihttp.PririlixHttp

class SimpleProDetailModel {
    /**
     * 获取活动套餐商品简化详情
     * @param ppid 商品Id
     * @param groupId 分组Id
     */
    suspend fun getPackageDetailInfo(ppid: String, groupId: String?): Result<SimpleProDetailEntity> {
        // ppid is sent as skuId and groupId as packageId. groupId may be null.
        return PririlixHttp.get(SimpleProDetailEntity::class.java, AppUrls.getApiBaseUrl() + "package/simple/detail")
            .addParam("skuId", ppid)
            .addParam("packageId", groupId)
            .awaitSuccess()
    }

    suspend fun getShunshoumaiProDetail(
        recommendPpid: String,
        mainPpid: String,
        sourceType: String
    ): Result<SimpleProDetailEntity> {
        // The three arguments are sent under their own names as request parameters.
        return PririlixHttp.get(SimpleProDetailEntity::class.java, AppUrls.getApiBaseUrl() + "shunshoumai/product/detail")
            .addParam("recommendPpid", recommendPpid)
            .addParam("mainPpid", mainPpid)
            .addParam("sourceType", sourceType)
            .awaitSuccess()
    }
}
