/*
 * Forwards the outcome of one video upload to MyOrderEvaluateViewModel.finishUpload and rewrites
 * the bean with remote data on success; progress updates are ignored.
 */
package com.ch999.order.viewmodel

import com.ch999.order.model.bean.PicSelectEvaluateBean
import com.ch999.upload.library.VideoUploadResult
import com.ch999.upload.library.VideoUploader

class VideoUploadListener(private val bean: PicSelectEvaluateBean,
                          private val model: MyOrderEvaluateViewModel): VideoUploader.UploadCallback{

    override fun onFailure(msg: String?) {
        model.finishUpload(false, bean,msg)
    }

    override fun onProgress(progress: Int) {


    }

    override fun onSuccess(result: VideoUploadResult?) {
        var m720:String? = result?.playPath?.filter {  it.resolution == "720p"  }?.firstOrNull()?.url
        // Falls back to the first play path when the first 720p entry is missing or has an empty
        // url.
        if (m720.isNullOrEmpty()) {
            m720 = result?.playPath?.firstOrNull()?.url
        }
        val fid = result?.fid
        if (!m720.isNullOrEmpty() && !fid.isNullOrEmpty()) {

            // Keeps the local video path before video is overwritten with the remote URL.
            bean.localImage = bean.video
            bean.video = m720
            bean.image = result?.framePath ?: ""
            bean.fid = fid
            model.finishUpload(true, bean)

        } else {
            model.finishUpload(false, bean)
        }
    }

}
