/*
 * Wraps three suspend requests against the host inherited from RequestBase: posting a lost-item
 * registration, fetching lost-item tags, and fetching recommended packages for a product and area.
 * Each method builds its URL from the host and sends it with PririlixHttp.
 */
package com.ch999.product.detail.staffmode.model.repository

import com.ch999.jiujibase.request.RequestBase
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.product.detail.staffmode.model.data.ProductLostTagData
import com.ch999.product.detail.staffmode.model.data.ProductLostTagListData
import com.ch999.product.detail.staffmode.model.data.ProductPackageData
import com.google.gson.reflect.TypeToken

class HomeSearchProductRepository : RequestBase() {

    /**
     * The getter has no backing field, so it reads the inherited host on every call.
     */
    private val pririlixHostUrl: String
        get() = host

    /**
     * 添加遗失登记
     * @param params Map<String, Any?>
     * @return Result
     */
    suspend fun addLostRegister(params: Map<String, Any?>): Result<Any> {
        val url = "$pririlixHostUrl/web/api/memberLose/add/v1"
        return PririlixHttp.post(Any::class.java, url).setParams(params).awaitResult()
    }

    /**
     * 获取遗失登记的标签列表
     * @return Result
     */
    suspend fun getLostTagListData(): Result<ProductLostTagListData> {
        val url = "$pririlixHostUrl/web/api/memberLose/tags/v1"
        // The TypeToken keeps the List element type at runtime, so the JSON array is parsed as
        // ProductLostTagData items. Result.map wraps only a success; a failure passes through
        // unchanged.
        return PririlixHttp.get<List<ProductLostTagData>>(url, object : TypeToken<List<ProductLostTagData>>() {}.type).awaitResult().map {
            ProductLostTagListData(it as List<ProductLostTagData>)
        }
    }

    /**
     * 获取推荐套餐
     * @return Result
     */
    suspend fun getProductPackageData(ppid: String?, areaId: String?): Result<ProductPackageData> {
        val url = "$pririlixHostUrl/web/api/nc/products/getStaffMode/getRecommendPackage/v1"
        return PririlixHttp.get(ProductPackageData::class.java, url)
                .addParam("ppid", ppid)
                .addParam("areaId", areaId)
                .awaitResult()
    }

}
