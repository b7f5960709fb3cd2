/*
 * Fetches product lists and comparison details for a product-compare screen over HTTP, each as a
 * suspend call that returns a Kotlin Result. Each URL is the inherited host plus a fixed path, and
 * most requests also send a cid parameter. Endpoints that answer with a bare list are wrapped by
 * toPagingData into a single page, so every list source reaches callers as the same paged type.
 * The browse endpoint is already paged and is passed through as is, and search unpacks a nested
 * product page. HTTP failures are forwarded unchanged.
 */
package com.ch999.product.compare.model.repository

import com.ch999.jiujibase.request.RequestBase
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.view.pageloader.PagedDataResult
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.model.data.ProductCompareSearchOuterData
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.google.gson.reflect.TypeToken

class ProductCompareRepository : RequestBase() {

    /**
     * History arrives as a plain list, so it is wrapped as page 1 of 1 and the pager will not ask
     * for more.
     */
    suspend fun getCompareHistoryProductList(cid: String): Result<PagedDataResult<ProductCompareSourceData>> {
        val result = PririlixHttp
            .get<List<ProductCompareSourceData>>(host + "/web/api/contrast/history/v1", object : TypeToken<List<ProductCompareSourceData>>() {}.type)
            .addParam("cid", cid)
            .awaitResult()

        // Inside the success branch getOrThrow cannot throw, so the catch only guards the wrapping
        // step; in the else branch a failed Result always carries an exception, which is why the
        // !! holds.
        return if (result.isSuccess) {
            try {
                val data = result.getOrThrow()
                Result.success(toPagingData(data))
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * The server already pages this list, so its result is returned without conversion; params may
     * be null, and cid is added before them.
     */
    suspend fun getReviewProductList(
        params: Map<String, Any?>?,
        cid: String
    ): Result<PagedDataResult<ProductCompareSourceData>> {
        return PririlixHttp
            .get<PagedDataResult<ProductCompareSourceData>>(host + "/web/api/contrast/browse/v1", object : TypeToken<PagedDataResult<ProductCompareSourceData>>() {}.type)
            .addParam("cid", cid)
            .setParams(params)
            .awaitResult()
    }

    /**
     * Same flow as the history call: a bare cart list becomes one complete page.
     */
    suspend fun getCartProductList(cid: String): Result<PagedDataResult<ProductCompareSourceData>> {
        val result = PririlixHttp
            .get<List<ProductCompareSourceData>>(host + "/web/api/contrast/cart/v1", object : TypeToken<List<ProductCompareSourceData>>() {}.type)
            .addParam("cid", cid)
            .awaitResult()
        return if (result.isSuccess) {
            try {
                val data = result.getOrThrow()
                Result.success(toPagingData(data))
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Hot-sale items follow the same wrap-as-single-page flow.
     */
    suspend fun getHotProductList(
        cid: String
    ): Result<PagedDataResult<ProductCompareSourceData>> {
        val result = PririlixHttp
            .get<List<ProductCompareSourceData>>(host + "/web/api/contrast/hotSale/v1", object : TypeToken<List<ProductCompareSourceData>>() {}.type)
            .addParam("cid", cid)
            .awaitResult()
        return if (result.isSuccess) {
            try {
                val data = result.getOrThrow()
                Result.success(toPagingData(data))
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * The caller's params map is changed in place: coll, searchType and page are written into it
     * and current is removed.
     */
    suspend fun searchProductList(
        second: Boolean,
        params: HashMap<String, Any?>,
        cid: String
    ): Result<PagedDataResult<ProductCompareSourceData>> {
        val request = PririlixHttp
            .get(
                ProductCompareSearchOuterData::class.java,
                host + "/web/api/products/pub/search/v1"
            )
        // For cid "5", a second-hand search sends coll "5-0-0-0-0-0-0-0-0-0-0-0_0" with searchType
        // 3, while a normal search sends "5-0-0-0-0".
        if (second) {
            params["coll"] = "$cid-0-0-0-0-0-0-0-0-0-0-0_0"
            params["searchType"] = 3
        } else {
            params["coll"] = "$cid-0-0-0-0"
        }
        // pass the page number under the key "page" instead of "current"
        params["page"] = params["current"]
        // Removing current leaves only page in the query; if current was absent, page is stored as
        // null.
        params.remove("current")
        val result = request.setParams(params).awaitResult()
        return if (result.isSuccess) {
            try {
                val data = result.getOrThrow()
                val page = PagedDataResult<ProductCompareSourceData>()
                // With no product block, the result is an empty page with currentPage 1 and
                // totalPage 0.
                page.currentPage = data.product?.currentPage ?: 1
                page.totalPage = data.product?.totalPage ?: 0
                page.list = data.product?.list ?: ArrayList()
                Result.success(page)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * No cid is added here, so the caller's params alone select the items.
     */
    suspend fun getSecondProductList(
        params: Map<String, Any?>,
    ): Result<PagedDataResult<ProductCompareSourceData>> {
        val result = PririlixHttp
            .get<List<ProductCompareSourceData>>(host + "/web/api/contrast/compareProductSelection/v1", object : TypeToken<List<ProductCompareSourceData>>() {}.type)
            .setParams(params)
            .awaitResult()
        return if (result.isSuccess) {
            try {
                val data = result.getOrThrow()
                Result.success(toPagingData(data))
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Comparison details are not paged, so the list comes back directly.
     */
    suspend fun getCompareData(params: Map<String, Any?>): Result<MutableList<ProductCompareData>> {
        return PririlixHttp
            .get<MutableList<ProductCompareData>>(host + "/web/api/contrast/contrastByIds/v1", object : TypeToken<MutableList<ProductCompareData>>() {}.type)
            .setParams(params)
            .awaitResult()
    }

    /**
     * 获取二手机详情
     */
    suspend fun getSecondCompareData(ids: String): Result<MutableList<ProductCompareData>> {
        // All ids travel in one string parameter.
        return PririlixHttp
            .get<MutableList<ProductCompareData>>(host + "/web/api/contrast/getSecondContrastInfo/v4", object : TypeToken<MutableList<ProductCompareData>>() {}.type)
            .addParam("ids", ids)
            .awaitResult()
    }

    /**
     * Setting currentPage and totalPage to 1 makes any list, even an empty one, read as complete;
     * the given list is assigned as is.
     */
    private fun toPagingData(
        data: List<ProductCompareSourceData>
    ): PagedDataResult<ProductCompareSourceData> {
        val page = PagedDataResult<ProductCompareSourceData>()
        page.currentPage = 1
        page.totalPage = 1
        page.list = data
        return page
    }

}
