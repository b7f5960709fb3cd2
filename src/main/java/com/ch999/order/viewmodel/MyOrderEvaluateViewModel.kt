package com.ch999.order.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.order.model.bean.EvaluateResultBean
import com.ch999.order.model.bean.LocalContent
import com.ch999.order.model.bean.NewOrderEvaluateData
import com.ch999.order.model.bean.PicSelectEvaluateBean
import com.ch999.order.model.bean.StaffDetailBean
import com.ch999.order.model.request.OrderInvoiceRequest
import com.ch999.upload.library.UploadCallbacks
import com.ch999.upload.library.UploadTokenBean
import com.ch999.upload.library.VideoUploadResult
import com.gardevex.baselib.http.callback.HttpCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import config.AppConfig
import java.io.File

/**
 * The evaluation of one order: loads what the order offers to evaluate, keeps the user's draft
 * (stars, text, tags, pictures) in the local cache under the order's key so it survives leaving
 * the page, uploads the pictures and videos, counts the points they earn, and submits it.
 */
class MyOrderEvaluateViewModel : ViewModel() {
    private val request = OrderInvoiceRequest()
    private val apiRequests = ApiRequests()
    private val gson = Gson()

    val dataLoaded = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val picUploadResult = MutableLiveData<PicSelectEvaluateBean>()
    val loading = MutableLiveData<Boolean>()
    val isOldEvaluate = MutableLiveData(false)
    val evaluateResultLiveData = MutableLiveData<BaseObserverData<EvaluateResultBean>>()
    val loadStateLiveData = MutableLiveData<Boolean>()
    val closePageLiveData = MutableLiveData<Boolean>()
    val tipResultLiveData = MutableLiveData<Result<String>>()
    /** A staff member's reward details, with the index of the staff member they belong to. */
    val staffDetailLiveData = MutableLiveData<Result<Pair<Int, StaffDetailBean>>>()
    private val maxPoints = MutableLiveData(0)
    private val totalPoints = MutableLiveData(0)

    var evaluateData = NewOrderEvaluateData()
    /** "V" when the order's evaluation takes videos as well as pictures. */
    var evaluateType: String = ""
    private var productPoints = 0
    private var uploadingImage = false
    private var dialogMode = false
    private var uploadToken: UploadTokenBean? = null

    /** Loads the evaluation of the order with this code; type is the order's kind of evaluation. */
    fun loadEvaluateInfo(context: Context, orderCode: String, type: String) {
        evaluateType = type
        request.getOrderEvaluateInfo(context, orderCode, type, EvaluateSubmitCallback(context, this))
    }

    fun getOrderInfo(): NewOrderEvaluateData = evaluateData

    fun getMaxPoints(): LiveData<Int> = maxPoints

    fun getTotalPoints(): LiveData<Int> = totalPoints

    fun setDialogMode(dialogMode: Boolean) {
        this.dialogMode = dialogMode
    }

    fun isDialogMode(): Boolean = dialogMode

    /** The draft saved for this order earlier, or null when there is none. */
    fun processEvaluateData(context: Context, response: NewOrderEvaluateData): NewOrderEvaluateData? {
        val saved = AppConfig.getString(response.keyHistory, "")
        if (saved.isNullOrEmpty() || response.isCommented) return null
        return try {
            gson.fromJson(saved, NewOrderEvaluateData::class.java)?.also { it.hasLocalCache = true }
        } catch (e: Exception) {
            null
        }
    }

    fun updateEvaluateData(response: NewOrderEvaluateData) {
        evaluateData = response
        maxPoints.value = response.maxTotalPoints
        isOldEvaluate.value = response.addNewVersionType == 0
        updateTotalPoints()
    }

    fun onEvaluateDataLoaded() {
        dataLoaded.value = true
    }

    /** Saves the draft as it stands, so leaving for the picker or closing the page keeps it. */
    fun syncLocalCache(context: Context) {
        if (evaluateData.orderId <= 0 || evaluateData.isCommented) return
        evaluateData.productComments.forEach { comment ->
            comment.localContent = LocalContent(comment.content, comment.tags)
        }
        AppConfig.putString(evaluateData.keyHistory, gson.toJson(evaluateData))
    }

    /** Leaving a text shorter than the points rule asks for tells the user what earns points. */
    fun updateInputState(hasFocus: Boolean, textLen: Int, explain: String) {
        val needed = evaluateData.evaluationPointsRule.product?.content?.numberOfWords ?: 0
        if (!hasFocus && textLen in 1..needed && explain.isNotEmpty()) {
            toastMessage.value = explain
        }
    }

    fun setUploadingImage(uploading: Boolean) {
        uploadingImage = uploading
    }

    fun uploadImage(context: Context, bean: PicSelectEvaluateBean) {
        loading.value = true
        apiRequests.uploadFile(context, File(Uri.parse(bean.image).path ?: bean.image), "comment",
            FileUploadCallback(context, this, bean, HttpCallback()))
    }

    fun uploadVideo(context: Context, path: String, bean: PicSelectEvaluateBean) {
        val token = uploadToken
        if (token == null) {
            // The token comes first; the video goes once it is there.
            apiRequests.getUploadToken(context, UploadTokenCallback(context, this))
            finishUpload(false, bean, "上传凭证获取中，请稍后重试")
            return
        }
        loading.value = true
        val listener = VideoUploadListener(bean, this)
        apiRequests.uploadVideoFromUri(context, token, true, Uri.parse(path), object : UploadCallbacks.VideoUploadCallback {
            override fun onSuccess(videoUploadResult: VideoUploadResult?) = listener.onSuccess(videoUploadResult)
            override fun onError(message: String?) = listener.onFailure(message)
            override fun onProgress(uploadProgressValue: Int) = listener.onProgress(uploadProgressValue)
        })
    }

    fun updateUploadToken(bean: UploadTokenBean) {
        uploadToken = bean
    }

    fun updateUploadState(success: Boolean, bean: PicSelectEvaluateBean, msg: String? = null) {
        finishUpload(success, bean, msg)
    }

    /** A picture or video is done: 2 uploaded, 3 failed; a failure says why. */
    fun finishUpload(success: Boolean, bean: PicSelectEvaluateBean, msg: String? = null) {
        uploadingImage = false
        loading.value = false
        bean.uploadState = if (success) 2 else 3
        if (!success) {
            toastMessage.value = if (msg.isNullOrEmpty()) "上传失败" else msg
        }
        picUploadResult.value = bean
    }

    fun setProductPoints(points: Int) {
        productPoints = points
    }

    /** The points the evaluation earns so far, never more than the order offers. */
    fun updateTotalPoints() {
        val max = maxPoints.value ?: 0
        totalPoints.value = if (max > 0) productPoints.coerceAtMost(max) else productPoints
    }

    /**
     * Sends the evaluation: each product's stars, text, chosen tags and uploaded files, and each
     * staff member's stars, chosen tags and "not served me". A product
     * without stars is refused with a message and nothing is sent.
     */
    fun submit(context: Context) {
        if (uploadingImage) {
            toastMessage.value = "图片上传中，请稍后"
            return
        }
        val unrated = evaluateData.productComments.firstOrNull { it.score <= 0 }
        if (unrated != null) {
            toastMessage.value = "请为${unrated.productName}评分"
            return
        }
        val body = JsonObject()
        body.addProperty("orderId", evaluateData.orderId)
        body.addProperty("type", evaluateData.type)
        body.addProperty("anonymous", evaluateData.anonymous)
        val products = JsonArray()
        evaluateData.productComments.forEach { comment ->
            val product = JsonObject()
            product.addProperty("basketId", comment.basketId)
            product.addProperty("ppid", comment.ppid)
            product.addProperty("score", comment.score)
            product.addProperty("content", comment.content)
            val tags = JsonArray()
            comment.tags?.filter { it.isLocalSelected }?.forEach { tags.add(it.id) }
            product.add("tags", tags)
            val files = JsonArray()
            comment.files.filter { it.uploadState == 2 || !it.fid.isNullOrEmpty() }.forEach { file ->
                val item = JsonObject()
                item.addProperty("fid", file.fid)
                item.addProperty("type", file.type)
                item.addProperty("url", if (file.isVideo) file.video else file.image)
                files.add(item)
            }
            product.add("files", files)
            products.add(product)
        }
        body.add("productComments", products)
        val employees = JsonArray()
        evaluateData.employees.forEach { employee ->
            val item = JsonObject()
            item.addProperty("staffId", employee.staffId)
            item.addProperty("job", employee.job)
            item.addProperty("score", employee.score)
            item.addProperty("notServiceMe", employee.notServiceMe)
            val tags = JsonArray()
            employee.scoreTypes.firstOrNull()?.evaluateTags?.find { it.level == employee.score }
                ?.tags?.filter { it.select }?.forEach { tags.add(it.id) }
            item.add("tags", tags)
            employees.add(item)
        }
        body.add("employees", employees)
        loading.value = true
        request.addOrderComment(context, body.toString(), EvaluateResultCallback(context, this))
    }

    /** The evaluation went through: its draft is no longer needed. */
    fun onEvaluateSubmitted(context: Context) {
        loading.value = false
        AppConfig.putString(evaluateData.keyHistory, "")
    }
}
