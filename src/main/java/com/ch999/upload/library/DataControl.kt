package com.ch999.upload.library

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ch999.upload.library.util.FileUriUtil
import com.gardevex.baselib.http.HttpClient
import com.gardevex.baselib.http.callback.BaseCallback
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException

/**
 * Fetches upload tokens and sends files to the upload server at [UploadUtils.baseUploadUrl]: each
 * file is posted as the request body, with the collection, ttl and file name as query values and
 * the token in the "token" header; the server answers the files' results in the usual
 * {"code","userMsg","data"} envelope. Callbacks run on the main thread.
 */
internal class DataControl(context: Context) {
    private val context: Context = context.applicationContext ?: context

    fun baseUrl(): String = UploadUtils.baseUploadUrl

    fun <T> requestToken(url: String, authorization: String?, callback: BaseCallback<T>) {
        val builder = HttpClient().get().url(url)
        if (!authorization.isNullOrEmpty()) {
            builder.addHeader("Authorization", authorization)
        }
        builder.build().execute(callback)
    }

    fun uploadFileWithTokenAndTtl(token: UploadTokenBean, collection: String, ttl: Int, file: File, callback: UploadUtils.FileUploadCallback) {
        upload(token.token, collection, ttl, listOf(filePart(file))) { results, error ->
            if (results.isNullOrEmpty()) callback.onError(error ?: UPLOAD_FAILED) else callback.onSuccess(results[0])
        }
    }

    fun uploadUriWithTokenAndTtl(token: UploadTokenBean, collection: String, ttl: Int, fileUri: Uri, callback: UploadUtils.FileUploadCallback) {
        upload(token.token, collection, ttl, listOf(uriPart(null, fileUri))) { results, error ->
            if (results.isNullOrEmpty()) callback.onError(error ?: UPLOAD_FAILED) else callback.onSuccess(results[0])
        }
    }

    fun uploadUriMapWithToken(token: UploadTokenBean, collection: String, ttl: Int, fileUriMaps: LinkedHashMap<String, Uri>, callback: UploadUtils.BatchUploadCallback) {
        uploadBatch(token, collection, ttl, fileUriMaps.map { (name, uri) -> uriPart(name, uri) }, callback)
    }

    fun uploadMixedWithTtl(appId: String, token: String, collection: String, ttl: Int, clientId: String, fileUris: List<Uri>, files: List<File>, callback: UploadUtils.SingleUploadCallback) {
        val parts = fileUris.map { uriPart(null, it) } + files.map { filePart(it) }
        upload(token, collection, ttl, parts, mapOf("appId" to appId, "clientId" to clientId)) { results, error ->
            if (results == null) callback.onError(error ?: UPLOAD_FAILED) else callback.onSuccess(UploadResultBean(results))
        }
    }

    private fun uploadBatch(token: UploadTokenBean, collection: String, ttl: Int, parts: List<Part>, callback: UploadUtils.BatchUploadCallback) {
        upload(token.token, collection, ttl, parts) { results, error ->
            if (results == null) callback.onError(error ?: UPLOAD_FAILED) else callback.onSuccess(results)
        }
    }

    private class Part(val name: String, val bytes: () -> ByteArray)

    private fun filePart(file: File) = Part(file.name) { file.readBytes() }

    private fun uriPart(name: String?, uri: Uri) = Part(name ?: FileUriUtil.getFileName(context, uri) ?: "file") {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("无法读取文件 $uri")
    }

    /** Sends the parts one after another off the main thread; stops at the first failure. */
    private fun upload(
        token: String, collection: String, ttl: Int, parts: List<Part>,
        extraHeaders: Map<String, String> = emptyMap(),
        done: (List<FileUploadResult>?, String?) -> Unit
    ) {
        Thread {
            var results: List<FileUploadResult>? = null
            var error: String? = null
            try {
                results = parts.map { part ->
                    val data = post(baseUrl(), FILE_PATH, token, mapOf("collection" to collection, "ttl" to ttl), part.name, part.bytes(), extraHeaders)
                    GSON.fromJson(data, FileUploadResult::class.java)
                }
            } catch (e: Exception) {
                error = e.message ?: UPLOAD_FAILED
            }
            MAIN.post { done(results, error) }
        }.start()
    }

    companion object {
        const val FILE_PATH = "/file/upload/v1"
        const val VIDEO_PATH = "/video/upload/v1"
        private const val UPLOAD_FAILED = "上传失败"
        private val GSON = Gson()
        private val MAIN = Handler(Looper.getMainLooper())

        /**
         * Posts the bytes to the path of the upload server at baseUrl and returns the envelope's data as JSON
         * text; throws with the server's message for a failed answer.
         */
        fun post(baseUrl: String, path: String, token: String, query: Map<String, Any?>, fileName: String, bytes: ByteArray,
                 headers: Map<String, String> = emptyMap()): String {
            val url = (baseUrl.trimEnd('/') + path).toHttpUrl().newBuilder().apply {
                query.forEach { (key, value) -> addQueryParameter(key, value?.toString() ?: "") }
                addQueryParameter("fileName", fileName)
            }.build()
            val request = Request.Builder().url(url).header("token", token).apply {
                headers.forEach { (key, value) -> header(key, value) }
            }.post(bytes.toRequestBody("application/octet-stream".toMediaType())).build()
            HttpClient.getOkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("$UPLOAD_FAILED(${response.code})")
                }
                val json = JsonParser.parseString(response.body?.string() ?: "").asJsonObject
                val code = json.get("code")?.takeIf { !it.isJsonNull }?.asInt ?: -1
                if (code != 0) {
                    throw IOException(json.get("userMsg")?.takeIf { !it.isJsonNull }?.asString ?: UPLOAD_FAILED)
                }
                return json.get("data").toString()
            }
        }
    }
}
