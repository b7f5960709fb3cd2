package com.ch999.order.model.bean

/**
 * 评价里选的一张图片或一段视频。type 为 2 是视频；uploadState 为 1 时正在上传；上传成功后 image 是
 * 远程地址，fid 是文件 id，视频的本地路径留在 localImage
 */
data class PicSelectEvaluateBean(
    var type: Int = 0,
    var source: Int = 0,
    var image: String = "",
    var localImage: String? = null,
    var video: String = "",
    var duration: Float = 0f,
    var uploadState: Int = 0,
    var fid: String? = null
) {
    val isVideo: Boolean
        get() = type == 2
}
