package com.ch999.upload.library

/**
 * 视频上传结果：文件id、封面地址和各清晰度的播放地址
 */
data class VideoUploadResult(
    var fid: String? = null,
    var framePath: String? = null,
    var playPath: List<PlayPath>? = null
) {
    data class PlayPath(
        var resolution: String? = null,
        var url: String? = null
    )
}
