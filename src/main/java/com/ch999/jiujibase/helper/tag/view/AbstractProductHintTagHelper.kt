/*
 * Adds delivery-time hint tags and main-image marks to the rows of a list adapter, on one platform
 * only. bindTags gathers each row's id from the subclass, joins them with commas, and starts two
 * async requests: logistics labels and, if the subclass enables it, main-image marks. Each
 * response is matched back to the adapter's current data by id, the subclass stores the tag, and
 * adapter.setData(i, item) redraws that row. Subclasses supply the id and the tag storage, and can
 * choose to skip empty marks.
 */
package com.ch999.jiujibase.helper.tag.view

import android.app.Application
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.data.ProductMainImageMarkBean
import com.ch999.jiujibase.helper.tag.model.data.TimelinessLabelItemData
import com.ch999.jiujibase.helper.tag.model.data.TimelinessLabelsData
import com.ch999.jiujibase.RxTools.location.LocationProvider
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.jiujihttp.callback.ResponseCallback as ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp
import app.userinfo.AppUrls

abstract class AbstractProductHintTagHelper<T> : ProductHintTagHelper<T> {

    /**
     * A null id leaves the item out of the request. An empty id is still sent, but the apply
     * methods never match it.
     */
    abstract fun getItemId(item: T): String?

    abstract fun setHintTags(item: T, loadedHintTags: List<HintTag>)

    /**
     * Stays false unless a subclass overrides it, and while false requestMainImageMarks sends
     * nothing.
     */
    open val needMainImgMark: Boolean = false

    override fun bindTags(list: List<T>?, adapter: BaseQuickAdapter<T, *>) {
        // Nothing runs, including both requests, unless isZlfPlatform is true.
        if (!PririlixCommonUtils.isZlfPlatform()) return
        if (list == null) return

        val ids = mutableListOf<String?>()
        // Items with a null id are dropped, so ids "101", null, "205" give the request string
        // "101,205".
        list.forEach { getItemId(it)?.let { id -> ids.add(id) } }

        if (ids.isEmpty()) return

        val ppidsStr = ids.joinToString(",")

        loadLogisticsTagsByPpids(ppidsStr, adapter)

        // Responses return asynchronously, so matching uses adapter.data at that time, not this
        // list.
        requestMainImageMarks(ppidsStr) { applyMainImageMarks(adapter, it) }
    }

    private fun applyMainImageMarks(
        adapter: BaseQuickAdapter<T, *>?, list: List<ProductMainImageMarkBean>?
    ) {
        adapter?.data?.let { data ->
            if (list == null) return
            data.forEachIndexed { i, item ->
                getItemId(item)?.let { itemId ->
                    if (itemId.isNotEmpty()) {
                        // Only the first bean whose ppid equals the row id is used.
                        val markTemplate = list.find { it.ppid == itemId }
                        markTemplate?.let {
                            // Unless the subclass opts in, entries without template or mark data are left untouched
                            if (!shouldSkipMainImageMark(item, it)) {
                                // Both parts count as empty when null or flagged empty by their
                                // own check. In that case the row is not redrawn.
                                if ((it.mainImageTemplate == null || it.mainImageTemplate?.isDataEmpty ?: true)
                                    && (it.mainImageMarkBO == null || !it.mainImageMarkBO.isDataNotEmpty())) {
                                    // Returns from the let lambda only, so the loop goes on to the
                                    // next row.
                                    return@let
                                }
                            }
                            // Copies the bean's area and on-hand prices onto the mark data before
                            // the row is redrawn.
                            if (it.mainImageMarkBO != null && it.mainImageMarkBO.isDataNotEmpty()) {
                                it.mainImageMarkBO.areaPrice = it.areaPrice
                                it.mainImageMarkBO.onHandPrice = it.onHandPrice
                            }
                            adapter.setData(i, item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same matching as applyPpidHintTags, but keyed on salfGoodId, so the subclass ids must be
     * good ids.
     */
    private fun applySalfGoodHintTags(
        adapter: BaseQuickAdapter<T, *>?,
        timelinessLabels: List<TimelinessLabelItemData>?
    ) {
        adapter?.data?.let { data ->
            if (timelinessLabels == null) return
            data.forEachIndexed { i, item ->
                getItemId(item)?.let { itemId ->
                    if (itemId.isNotEmpty()) {
                        val found = timelinessLabels.find { it.salfGoodId == itemId }
                        found?.hintTag?.let {
                            // Only the first matching label is passed, always as a one-element
                            // list.
                            setHintTags(item, listOf(it))
                            adapter.setData(i, item)
                        }
                    }
                }
            }
        }
    }

    private fun applyPpidHintTags(
        adapter: BaseQuickAdapter<T, *>?,
        timelinessLabels: List<TimelinessLabelItemData>?
    ) {
        adapter?.data?.let { data ->
            if (timelinessLabels == null) return
            data.forEachIndexed { i, item ->
                getItemId(item)?.let { itemId ->
                    if (itemId.isNotEmpty()) {
                        val found = timelinessLabels.find { it.ppid == itemId }
                        found?.hintTag?.let {
                            setHintTags(item, listOf(it))
                            adapter.setData(i, item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the platform again because it is public and can be called without bindTags.
     */
    fun loadLogisticsTagsByPpids(ppids: String, adapter: BaseQuickAdapter<T, *>) {
        if (!PririlixCommonUtils.isZlfPlatform()) return

        val application: Application = PririlixContextProvider.application

        // position carries the stored longitude/latitude string only when location is enabled, and
        // is empty otherwise. Only onSuccess is overridden, so on a failed request no row changes.
        JiujiHttp.createRequest(TimelinessLabelsData::class.java, AppUrls.getBaseUrl() + "nc/products/getLogisticsInfo/v1")
            .param("ppids", ppids)
            .param("position",
                if (LocationProvider.isLocationEnabled(application)) BaseInfo.getInstance(application).info.lngLatStr else ""
            )
            .enqueue(object : ResultCallback<TimelinessLabelsData>() {
                override fun onSuccess(result: TimelinessLabelsData) {
                    super.onSuccess(result)
                    applyPpidHintTags(adapter, result.timelinessLabels)
                }
            })
    }

    /**
     * bindTags never calls this. Callers pass their own comma-joined good ids.
     */
    fun loadLogisticsTagsBySalfGoodIds(goodIds: String, adapter: BaseQuickAdapter<T, *>) {
        if (!PririlixCommonUtils.isZlfPlatform()) return

        val application: Application = PririlixContextProvider.application
        JiujiHttp.createRequest(TimelinessLabelsData::class.java, AppUrls.getBaseUrl() + "second/getLogisticsInfo/v1")
            .param("salfGoodIds", goodIds)
            .param("position", if (LocationProvider.isLocationEnabled(application)) BaseInfo.getInstance(application).info.lngLatStr else "")
            .enqueue(object : ResultCallback<TimelinessLabelsData>() {
                override fun onSuccess(result: TimelinessLabelsData) {
                    super.onSuccess(result)
                    applySalfGoodHintTags(adapter, result.timelinessLabels)
                }
            })
    }

    protected fun requestMainImageMarks(
        ppids: String,
        callback: (list: List<ProductMainImageMarkBean>) -> Unit
    ) {
        if (!PririlixCommonUtils.isZlfPlatform() || !needMainImgMark) return

        val application: Application = PririlixContextProvider.application
        // The TypeToken keeps the List element type, so Gson can build ProductMainImageMarkBean
        // objects and not plain maps.
        val mainButtonInfoType = object : TypeToken<List<ProductMainImageMarkBean>>() {}.type
        JiujiHttp.get<List<ProductMainImageMarkBean>>(
            AppUrls.getBaseUrl() + "nc/products/getMainMarkMessage/v1", mainButtonInfoType
        ).param("ppids", ppids).param(
            "position",
            if (LocationProvider.isLocationEnabled(application)) BaseInfo.getInstance(application).info.lngLatStr
            else ""
        ).enqueue(object : ResultCallback<List<ProductMainImageMarkBean>>() {
            // The callback runs only on success, so on a failure no marks are applied.
            override fun onSuccess(result: List<ProductMainImageMarkBean>) {
                callback.invoke(result)
            }
        })
    }

    /**
     * Returning true lets a row be redrawn even when both its template and mark data are empty.
     */
    open fun shouldSkipMainImageMark(
        item: T,
        specialPriceBean: ProductMainImageMarkBean
    ): Boolean {
        return false
    }
}
