package com.ch999.upload.library

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.io.File

/**
 * 视频上传：把视频文件连同token发到上传服务，回调进度和结果（主线程）
 */
class VideoUploader(
    context: Context?,
    private val baseUrl: String?,
    private val videoPath: String,
    private val uploadToken: UploadTokenBean,
    private val callback: UploadCallbacks.VideoUploadCallback
) {

    interface Callback : UploadCallbacks.VideoUploadCallback

    interface UploadCallback {
        fun onFailure(msg: String?)
        fun onProgress(progress: Int)
        fun onSuccess(result: VideoUploadResult?)
    }

    fun upload() {
        val file = File(videoPath)
        if (!file.isFile) {
            callback.onError("视频文件不存在")
            return
        }
        if (baseUrl.isNullOrEmpty()) {
            callback.onError("未设置上传地址")
            return
        }
        callback.onProgress(0)
        Thread {
            val main = Handler(Looper.getMainLooper())
            try {
                val data = DataControl.post(baseUrl, DataControl.VIDEO_PATH, uploadToken.token, emptyMap(), file.name, file.readBytes())
                val result = Gson().fromJson(data, VideoUploadResult::class.java)
                main.post {
                    callback.onProgress(100)
                    callback.onSuccess(result)
                }
            } catch (e: Exception) {
                main.post { callback.onError(e.message ?: "视频上传失败") }
            }
        }.start()
    }
}
