package com.ch999.lib.statistics.reporter

import com.ch999.lib.statistics.Statistics2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Posts a batch of events (a JSON array) to the report address; the address is read from
 * [urlProvider] on each report, [url] when it gives none. Runs on the caller's thread.
 */
open class EventReporter(
    private val url: String,
    private val urlProvider: () -> String?
) : ReportFilter<String> {

    private val client by lazy { OkHttpClient() }

    private val reportUrl: String
        get() = urlProvider().takeUnless { it.isNullOrEmpty() } ?: url

    override val isEnable: Boolean
        get() = reportUrl.isNotEmpty()

    /**
     * True when the server took the batch: an HTTP success whose answer carries code 0 (or no code).
     */
    override fun accept(data: String): Boolean {
        val request = Request.Builder()
            .url(reportUrl)
            .post(data.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            Statistics2.log("上报返回 ${response.code} $body")
            if (!response.isSuccessful) {
                return false
            }
            return body.isEmpty() || JSONObject(body).optInt("code", 0) == 0
        }
    }
}
