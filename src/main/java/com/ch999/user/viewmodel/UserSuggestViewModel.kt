/*
 * Submits user feedback with its attached images and videos. submit first fetches an upload token.
 * compressAndUploadImg then splits the items still lacking a fid into images and videos: images
 * are compressed one by one and sent as one batch, while each video is uploaded on its own. Every
 * finished step calls back into a check in submit, which sends the feedback through suggest only
 * once no item is missing its fid. Items are changed in place (localImage, compressState, fid),
 * and every outcome reaches the UI through the single submitResult LiveData.
 */
package com.ch999.user.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.jiujibase.request.PririlixCommonRepository
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.jiujibase.util.MediaFileUtils
import com.ch999.upload.library.FileUploadResult
import com.ch999.upload.library.UploadTokenBean
import com.ch999.upload.library.UploadUtils
import com.ch999.upload.library.VideoUploadResult
import com.ch999.upload.library.VideoUploader
import com.ch999.user.model.SuggestFileInfoBean
import com.ch999.user.model.SuggestSubmitInfoBean
import com.ch999.user.request.UserRequestApi
import com.gardevex.baselib.http.callback.HttpCallback
import imagecompressutil.example.com.lubancompresslib.ImageCompressor
import imagecompressutil.example.com.lubancompresslib.OnCompressListener
import okhttp3.Call

class UserSuggestViewModel : ViewModel() {

    private val baseRequest by lazy { ApiRequests() }
    private val commonRepository by lazy { PririlixCommonRepository() }
    private val userRequest by lazy { UserRequestApi() }
    /**
     * Replaced in submit by the fetched token before compressAndUploadImg runs, so the compress
     * and upload methods only run after this assignment.
     */
    private var uploadToken = UploadTokenBean(0, "")
    /**
     * Carries both the final message and every failure; a failure does not cancel other pending
     * uploads, so one submit can deliver more than one result.
     */
    val submitResult = MutableLiveData<Result<String>>()

    private fun compressImages(
        context: Context,
        list: List<SuggestFileInfoBean>,
        callBack: () -> Unit
    ) {
        // When no item is still at state 0, no compress callback will come, so the batch upload
        // starts here.
        if (list.none { it.compressState == 0 }) {
            uploadImages(context, list, callBack)
            return
        }
        for (item in list) {
            // Items whose compressState is not 0 are already compressed and are skipped; only
            // items still at state 0 are compressed here.
            if (item.compressState != 0) {
                continue
            }
            // Each completion rechecks the whole list, so only the callback that finds no item
            // left at state 0 starts the upload; with states 0, 1, 0, two compressions run and
            // only the second to finish uploads all three.
            compressImage(context, item) {
                val existed = list.find { it.compressState == 0 } != null
                if (!existed) {
                    uploadImages(context, list, callBack)
                }
            }
        }
    }

    private fun compressImage(context: Context, item: SuggestFileInfoBean, callBack: () -> Unit) {
        // A null localImage throws here before compression starts, and the try in
        // compressAndUploadImg reports that as an image failure.
        ImageCompressor(context)
            .load(item.localImage!!)
            .needCompress(item.needCompress)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(result: Uri) {
                    // The compressed Uri replaces the original, so uploadImages sends the
                    // compressed file; state 1 marks the item done for the checks in
                    // compressImages.
                    item.localImage = result
                    item.compressState = 1
                    callBack()
                }

                override fun onMultiSuccess(results: List<Uri>) {
                }

                // On error compressState stays 0, so the check in compressImages keeps finding an
                // unfinished item and the batch upload does not start from this callback, so a
                // failure is posted.
                override fun error(msg: String) {
                    submitResult.postValue(Result.failure(Throwable("图片上传失败，请重新上传")))
                    callBack()
                }
            }).launch()
    }

    private fun compressAndUploadImg(
        context: Context,
        list: List<SuggestFileInfoBean>,
        callBack: () -> Unit
    ) {
        // Items that already carry a fid are skipped, so submitting the same items again only
        // re-sends what is missing; fileTypes other than 1 and 2 are neither uploaded nor given a
        // fid.
        val compressList = arrayListOf<SuggestFileInfoBean>()
        val uploadVideoList = arrayListOf<SuggestFileInfoBean>()
        for (item in list) {
            if (!item.fid.isNullOrEmpty()) {
                continue
            }
            if (item.fileType == 1) {
                compressList.add(item)
            } else if (item.fileType == 2) {
                uploadVideoList.add(item)
            }
        }
        // With nothing to upload, the callback runs at once and its check in submit decides
        // whether to send.
        if (compressList.isEmpty() && uploadVideoList.isEmpty()) {
            callBack()
            return
        }
        // Set only after compressImages returns, so an exception thrown while starting compression
        // names images and one thrown while starting video uploads names videos; failures reported
        // later through callbacks never reach this catch.
        var uploadingVideo = false
        try {
            compressImages(context, compressList, callBack)
            uploadingVideo = true
            for (item in uploadVideoList) {
                uploadVideo(context, item, callBack)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            submitResult.value = Result.failure(Throwable("${if (uploadingVideo) "视频" else "图片"}上传失败，请重新上传"))
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImages(context: Context, files: List<SuggestFileInfoBean>, callBack: () -> Unit) {
        // With only videos to send, this returns without calling callBack, leaving the completion
        // check to the video callbacks.
        if (files.isEmpty()) {
            return
        }
        // Insertion-ordered, so the map keeps the files in list order.
        val uri = linkedMapOf<String, Uri>()
        files.forEach { file ->
            val uriItem = file.localImage!!
            val baseName = file.fileName.takeIf { !it.isNullOrEmpty() }
                ?: MediaFileUtils.getFileName(context, uriItem)
            // Keys must be unique: a missing or already used name is replaced by a timestamped
            // one, so two files both named a.jpg give the key a.jpg and then a timestamped key for
            // the second.
            val key = when {
                baseName.isNullOrEmpty() -> MediaFileUtils.getTimestampedFileName(context, uriItem)
                uri.containsKey(baseName) -> MediaFileUtils.getTimestampedFileName(context, uriItem)
                else -> baseName
            }
            uri[key] = uriItem
        }
        commonRepository.uploadFiles(context, uri, uploadToken, object : UploadUtils.BatchUploadCallback {
            override fun onSuccess(uploadResults: List<FileUploadResult>) {
                // 先按文件名匹配，剩余结果依次填给还没有 fid 的文件
                val pool = uploadResults.toMutableList()
                files.forEach { file ->
                    val match = pool.firstOrNull {
                        it.fileName == file.fileName && file.fid.isNullOrEmpty()
                    }
                    if (match != null) {
                        file.fid = match.fid
                        // Removing the match stops one result from being given to two files that
                        // share a fileName.
                        pool.remove(match)
                    }
                }
                // Leftover results are those whose name matched no file, such as timestamped keys;
                // each goes to the first file still without a fid, in list order.
                pool.forEach { result ->
                    val target = files.firstOrNull { it.fid.isNullOrEmpty() }
                    if (target != null) {
                        target.fid = result.fid
                    }
                }
                callBack()
            }

            // callBack is not invoked, so the images keep no fid and suggest never runs for this
            // submit.
            override fun onError(errorMsg: String) {
                submitResult.value = Result.failure(
                    Throwable(if(errorMsg.isEmpty()) "图片上传失败，请重新上传" else errorMsg)
                )
            }
        })
    }

    private fun uploadVideo(context: Context, file: SuggestFileInfoBean, callBack: () -> Unit) {
        baseRequest.uploadVideoFromUri(
            context,
            uploadToken,
            false,
            file.localImage!!,
            object : VideoUploader.Callback {
                override fun onSuccess(result: VideoUploadResult?) {
                    // A success without a fid counts as a failure and skips callBack, so the
                    // feedback is not sent.
                    val fid = result?.fid
                    if (fid.isNullOrEmpty()) {
                        submitResult.value = Result.failure(Throwable("视频上传失败，请重新上传"))
                    } else {
                        file.fid = fid
                        callBack()
                    }
                }

                override fun onProgress(progress: Int) {
                }

                override fun onError(message: String?) {
                    submitResult.value =
                        Result.failure(Throwable(message ?: "视频上传失败，请重新上传"))
                }
            })
    }


    private fun suggest(
        context: Context,
        content: String,
        tel: String,
        list: List<SuggestFileInfoBean>
    ) {
        // A null fid or fileName is sent as an empty string, and sort is the item's position in
        // list, so the third attachment gets sort 2.
        val submitInfo = SuggestSubmitInfoBean(content, tel,
            list.mapIndexed { index, it ->
                mapOf(
                    "fid" to (it.fid ?: ""),
                    "fileName" to (it.fileName ?: ""),
                    "fileType" to it.fileType,
                    "sort" to index
                )
            }
        )
        val callback = object : ResultValidatingCallback<String>(
            context,
            HttpCallback()
        ) {
            override fun onError(call: Call, e: Exception, id: Int) {
                submitResult.value = Result.failure(e)
            }

            override fun onSucc(
                data: Any,
                errorCode: String?,
                errorMsg: String?,
                id: Int
            ) {
                // A non-empty errorMsg from the server is shown as the success message in place of
                // the default text.
                submitResult.value = Result.success(if(errorMsg.isNullOrEmpty())"提交成功，感谢您的宝贵意见！" else errorMsg)
            }

        }
        userRequest.submitOpinion(context, submitInfo, callback)
    }

    fun submit(context: Context, content: String, tel: String, list: List<SuggestFileInfoBean>) {
        // Without attachments no upload token is requested, and the feedback is sent at once.
        if (list.isEmpty()) {
            suggest(context, content, tel, list)
            return
        }
        val builder = UploadUtils.Builder(context)
        builder.withUrl(ApiRequests.uploadTokenUrl()).pririlixUpload.requestUploadToken { uploadTokenBean, errMsg ->
            uploadTokenBean?.let {
                uploadToken = it
                compressAndUploadImg(context, list) {
                    // Runs after the image batch and after each video, so suggest is called only
                    // by the step that fills the last fid; one image and two videos give three
                    // checks, and only the one that sees all three fids sends.
                    val state = list.find { it.fid.isNullOrEmpty() } == null
                    if (state) {
                        suggest(context, content, tel, list)
                    }
                }
            } ?: run {
                // Without a token the submit ends here, and nothing is compressed or uploaded.
                submitResult.value =
                    Result.failure(Throwable(if(errMsg.isEmpty())"上传token获取失败，请稍后重试" else errMsg))
            }
        }
    }

}
