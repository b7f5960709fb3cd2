package com.ch999.upload.library

/**
 * 上传回调
 */
object UploadCallbacks {

    /**
     * 视频上传回调：进度为0到100
     */
    interface VideoUploadCallback {
        fun onSuccess(videoUploadResult: VideoUploadResult?)
        fun onError(message: String?)
        fun onProgress(uploadProgressValue: Int)
    }
}
