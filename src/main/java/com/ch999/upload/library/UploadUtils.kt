package com.ch999.upload.library

import android.app.Application
import android.content.Context
import android.net.Uri
import app.userinfo.AppUrls
import com.gardevex.baselib.http.callback.HttpCallback
import java.io.File
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from Builder; authorization and
 * requestTokenUrl stay null unless set through the builder methods.
 */
class UploadUtils private constructor(context: Context) {
    private var context: Context? = context
    private var dataControl: DataControl? = null
    private var authorization: String? = null
    private var requestTokenUrl: String? = null

    init {
        // dataControl is assigned once here and never cleared in this class, yet the methods still
        // null-check it.
        dataControl = DataControl(context)
    }

    /**
     * 上传多个文件到指定模块
     * @param ttl 文件的过期时间，不传时为0
     * @param collection 模块名
     * @param files 文件集合
     * @param uploadCallback 批量上传回调
     */
    fun uploadFilesWithTtl(collection: String, ttl: Int, files: List<File>, uploadCallback: BatchUploadCallback) {
        // Every token-requesting entry point checks requestTokenUrl first, so an instance built
        // without withUrl reports "未设置requestTokenUrl" through the callback instead of sending a
        // request.
        if(requestTokenUrl == null || dataControl == null){
            uploadCallback.onError("未设置requestTokenUrl")
            return
        }
        // requestTokenUrl is non-null here because the guard above returned otherwise; the upload
        // itself runs inside BatchUploadTokenCallback once the token request answers, so errors
        // reach uploadCallback asynchronously.
        dataControl?.requestToken(requestTokenUrl!!, authorization, BatchUploadTokenCallback(uploadCallback, this, collection, ttl, files, context, HttpCallback()))
    }

    /**
     * 上传多个文件到指定模块
     * @param collection 模块名
     * @param files 文件集合
     * @param uploadCallback 批量上传回调
     */
    fun uploadFiles(collection: String, files: List<File>, uploadCallback: BatchUploadCallback) {
        // ttl 0 is the value used when no expiry is given; every non-Ttl overload passes it.
        return uploadFilesWithTtl(collection, 0, files, uploadCallback)
    }

    /**
     * 上传文件uri和文件
     * @param ttl 文件过期时间
     * @param appId 业务线标识
     * @param token 用户身份标识
     * @param collection 模块名
     * @param clientId 客户端标识
     * @param fileUris 文件uri集合
     * @param files 文件集合
     * @param uploadCallback 上传回调
     */
    fun uploadMixedWithTtl(appId: String, token: String, collection: String, ttl: Int, clientId: String, fileUris: List<Uri>, files: List<File>, uploadCallback: SingleUploadCallback) {
        // No requestTokenUrl check here: appId and token come from the caller, and if dataControl
        // is null the call is silently skipped and uploadCallback never fires.
        dataControl?.uploadMixedWithTtl(appId, token, collection, ttl, clientId, fileUris, files, uploadCallback)
    }

    /**
     * 上传文件uri和文件
     * @param appId 业务线标识
     * @param token 用户身份标识
     * @param collection 模块名
     * @param clientId 客户端标识
     * @param fileUris 文件uri集合
     * @param files 文件集合
     * @param uploadCallback 上传回调
     */
    fun uploadMixed(appId: String, token: String, collection: String, clientId: String, fileUris: List<Uri>, files: List<File>, uploadCallback: SingleUploadCallback) =
            uploadMixedWithTtl(appId, token, collection, 0, clientId, fileUris, files, uploadCallback)


    /**
     * 视频上传接口
     */
    fun uploadVideo(videoPath: String, callback: UploadCallbacks.VideoUploadCallback) {
      if(requestTokenUrl == null ||dataControl==null){
          callback.onError("未设置requestTokenUrl")
          return
      }
      // The video upload starts only after VideoTokenCallback receives the token.
      dataControl?.requestToken(requestTokenUrl!!, authorization, VideoTokenCallback(callback, this, videoPath, context, HttpCallback()))
    }
    /**
     * 视频上传接口
     */
    fun uploadVideoWithToken(uploadToken:UploadTokenBean, videoPath: String, callback: UploadCallbacks.VideoUploadCallback) {
      // Unlike uploadVideo, this skips the requestTokenUrl check and uses the caller's token
      // directly; dataControl?.baseUrl() is passed even if it yields null.
      val uploader = VideoUploader(context,dataControl?.baseUrl(),videoPath, uploadToken,callback)
      uploader.upload()
    }

    /**
     * 请求上传token
     */
    fun requestUploadToken(callback: (tokenBean: UploadTokenBean?, errorMsg: String) -> Unit){
        if(requestTokenUrl == null || dataControl == null){
            callback.invoke(null, "未设置requestTokenUrl")
            return
        }
        // The lambda receives a null bean together with an error message on failure; here that
        // happens with "未设置requestTokenUrl".
        dataControl?.requestToken(requestTokenUrl!!, authorization, TokenCallback(callback, context, HttpCallback()))
    }

    /**
     * 上传一个文件到指定模块
     * @param ttl 文件的过期时间，不传时为0
     * @param collection 模块名
     * @param file 上传的文件
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadFileWithTtl(collection: String, ttl: Int, file: File, uploadCallback: FileUploadCallback) {
        if(requestTokenUrl == null ||dataControl==null){
            uploadCallback.onError("未设置requestTokenUrl")
            return
        }
        dataControl?.requestToken(requestTokenUrl!!, authorization, FileTokenCallback(uploadCallback, this, collection, ttl, file, context, HttpCallback()))
    }

    /**
     * 上传一个文件到指定模块
     * @param collection 模块名
     * @param file 上传的文件
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadFile(collection: String, file: File, uploadCallback: FileUploadCallback) {
        uploadFileWithTtl(collection, 0, file, uploadCallback)
    }

    /**
     * 上传一个文件uri到指定模块
     * @param ttl 文件的过期时间，不传时为0
     * @param collection 模块名
     * @param fileUri 上传的文件uri
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadUriWithTtl(collection: String, ttl: Int, fileUri: Uri, uploadCallback: FileUploadCallback) {
        if(requestTokenUrl == null ||dataControl==null){
            uploadCallback.onError("未设置requestTokenUrl")
            return
        }
        dataControl?.requestToken(requestTokenUrl!!, authorization, UriTokenCallback(uploadCallback, this, collection, ttl, fileUri, context, HttpCallback()))
    }

    /**
     * 上传一个文件uri到指定模块
     * @param collection 模块名
     * @param fileUri 上传的文件uri
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadUri(collection: String, fileUri: Uri, uploadCallback: FileUploadCallback) {
        uploadUriWithTtl(collection, 0, fileUri, uploadCallback)
    }

    /**
     * 上传多个文件uri到指定模块
     * @param ttl 文件的过期时间，不传时为0
     * @param collection 模块名
     * @param fileUriMaps 文件集合（key：自己定的key值，value：文件uri）
     * @param uploadCallback 批量上传回调
     */
    fun uploadUriMapWithTtl(collection: String, ttl: Int, fileUriMaps: LinkedHashMap<String, Uri>, uploadCallback: BatchUploadCallback) {
        if(requestTokenUrl == null ||dataControl==null){
            uploadCallback.onError("未设置requestTokenUrl")
            return
        }
        // LinkedHashMap keeps insertion order, so the caller's keys stay in the order they were
        // added.
        dataControl?.requestToken(requestTokenUrl!!, authorization, UriMapTokenCallback(uploadCallback, this, collection, ttl, fileUriMaps, context, HttpCallback()))
    }

    /**
     * 上传多个文件uri到指定模块
     * @param collection 模块名
     * @param fileUriMaps 文件集合（key：自己定的key值，value：文件uri）
     * @param uploadCallback 批量上传回调
     */
    fun uploadUriMap(collection: String, fileUriMaps: LinkedHashMap<String, Uri>, uploadCallback: BatchUploadCallback) {
        uploadUriMapWithTtl(collection, 0, fileUriMaps, uploadCallback)
    }

    fun uploadUriMapWithToken(token:UploadTokenBean,collection: String,ttl: Int,fileUriMaps: LinkedHashMap<String, Uri>,uploadCallback: BatchUploadCallback){
      // Uses the caller's token, so no token request is made and withUrl is not needed; nothing
      // runs when dataControl is null.
      dataControl?.uploadUriMapWithToken(token,collection, ttl, fileUriMaps, uploadCallback)
    }

    /**
     * 上传一个文件uri到指定模块
     * @param tokenBean token
     * @param collection 模块名
     * @param fileUri 上传的文件uri
     * @param ttl 文件的过期时间，不传时为0
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadUriWithTokenAndTtl(tokenBean: UploadTokenBean, collection: String, ttl: Int, fileUri: Uri, uploadCallback: FileUploadCallback) {
        // Same as the other token variants: the supplied tokenBean is forwarded as is, and a null
        // dataControl means no callback at all.
        dataControl?.uploadUriWithTokenAndTtl(tokenBean,collection,ttl,fileUri,uploadCallback)
    }

    /**
     * 上传一个文件uri到指定模块
     * @param tokenBean token
     * @param collection 模块名
     * @param fileUri 上传的文件uri
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadUriWithToken(tokenBean: UploadTokenBean, collection: String, fileUri: Uri, uploadCallback: FileUploadCallback) {
        uploadUriWithTokenAndTtl(tokenBean, collection,0,fileUri,uploadCallback)
    }

    /**
     * 上传多个文件uri到指定模块
     * @param ttl 文件的过期时间，不传时为0
     * @param collection 模块名
     * @param fileUris 文件uri集合
     * @param uploadCallback 批量上传回调
     */
    fun uploadUrisWithTtl(collection: String, ttl: Int, fileUris: List<Uri>, uploadCallback: BatchUploadCallback) {
        if(requestTokenUrl == null || dataControl == null){
            uploadCallback.onError("未设置requestTokenUrl")
            return
        }
        dataControl?.requestToken(requestTokenUrl!!, authorization, UriListTokenCallback(uploadCallback, this, collection, ttl, fileUris, context, HttpCallback()))
    }

    /**
     * 上传多个文件uri到指定模块
     * @param collection 模块名
     * @param fileUris 文件uri集合
     * @param uploadCallback 批量上传回调
     */
    fun uploadUris(collection: String, fileUris: List<Uri>, uploadCallback: BatchUploadCallback) {
        uploadUrisWithTtl(collection, 0, fileUris, uploadCallback)
    }

    /**
     * 上传一个文件到指定模块
     * @param tokenBean token
     * @param collection 模块名
     * @param file 上传的文件
     * @param ttl 文件的过期时间，不传时为0
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadFileWithTokenAndTtl(tokenBean: UploadTokenBean, collection: String, ttl: Int, file: File, uploadCallback: FileUploadCallback) {
        // Forwards the supplied tokenBean with no requestTokenUrl check; a null dataControl drops
        // the call without notifying uploadCallback.
        dataControl?.uploadFileWithTokenAndTtl(tokenBean,collection,ttl,file,uploadCallback)
    }

    /**
     * 上传一个文件到指定模块
     * @param tokenBean token
     * @param collection 模块名
     * @param file 上传的文件
     * @param uploadCallback 单个文件上传回调
     */
    fun uploadFileWithToken(tokenBean: UploadTokenBean, collection: String, file: File, uploadCallback: FileUploadCallback) {
        uploadFileWithTokenAndTtl(tokenBean, collection,0,file,uploadCallback)
    }

    class Builder(context: Context) {
        /**
         * The builder creates the instance immediately and build() returns that same object, so
         * calling with* after build() still changes it.
         */
        var pririlixUpload: UploadUtils = UploadUtils(context)

        fun build(): UploadUtils {
            return pririlixUpload
        }

        fun withAuthorization(authorization: String): Builder {
            pririlixUpload.authorization = authorization
            return this
        }

        fun withUrl(url: String): Builder {
            pririlixUpload.requestTokenUrl = url
            return this
        }
    }

    /**
     * Callback for uploadMixed, which reports one UploadResultBean for the whole mixed batch.
     */
    interface SingleUploadCallback {
        fun onSuccess(uploadResultBean: UploadResultBean)
        fun onError(errorMsg: String)
    }

    interface FileUploadCallback {
        fun onError(errorMsg: String)
        /**
         * @param uploadResult 上传结果
         */
        fun onSuccess(uploadResult: FileUploadResult)
    }

    interface BatchUploadCallback {
        fun onError(errorMsg: String)
        /**
         * @param uploadResults 上传结果集合
         */
        fun onSuccess(uploadResults: List<FileUploadResult>)
    }
    companion object {
        @JvmStatic
        var baseUploadUrl: String = ""
            get() = field.ifEmpty { AppUrls.getHost() }
        const val TAG = "AcmeUploadUtils"

        @JvmField
        val KEY_RAW_URL = "com.ch999.upload.KeyRawUrl"

        /**
         * Nothing in this class assigns referrer, so getReferrerOrEmpty returns "" unless it is
         * set elsewhere.
         */
        internal var referrer: String? = null

        /**
         * 获取referrer地址，未设置时返回空字符串
         */
        @JvmStatic
        fun getReferrerOrEmpty(): String = referrer ?: ""

        /**
         * 注册Activity生命周期回调
         */
        @JvmStatic
        fun init(app: Application) {
            // Call once per process; each call registers another ActivityCallbacks instance.
            app.registerActivityLifecycleCallbacks(ActivityCallbacks())
        }

        fun createBuilder(context: Context) = Builder(context)
    }
    interface ReferrerProvider {
        val referrerUrl: String?
    }
}
