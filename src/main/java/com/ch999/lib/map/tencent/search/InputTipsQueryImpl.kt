/*
 * Fetches Tencent place suggestions for typed input. It keeps no listener: each query brings its
 * own, so concurrent queries answer to their own callers.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.data.PoiResult
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.ch999.lib.map.core.interfaces.InputTipsListener
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import tencent.map.convert.toSuggestionParam
import tencent.map.convert.toSuggestionPoiItem

/**
 * Input tips on Tencent's suggestions: the suggested places as [PoiResult] code 0, or the status
 * code of a failure.
 */
class InputTipsQueryImpl(context: Context) : IInputTipsQuery {
    private val search = TencentSearch(context)

    override fun query(params: InputTipsQuery, listener: InputTipsListener) {
        search.suggestion(params.toSuggestionParam(), object : HttpResponseListener<SuggestionResultObject> {
            override fun onSuccess(statusCode: Int, result: SuggestionResultObject?) {
                // A success without data yields an empty list under code 0, so an empty answer and
                // a missing one look the same to the caller. Each suggestion is converted one by
                // one, keeping its order.
                listener.onInputTipsResult(PoiResult(0, result?.data.orEmpty().map { it.toSuggestionPoiItem() }))
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                listener.onInputTipsResult(PoiResult(statusCode))
            }
        })
    }
}
