package com.ch999.upload.library

/**
 * 单个文件的上传结果
 */
data class FileUploadResult(
    var fid: String = "",
    var fileName: String = "",
    var fileUrl: String = "",
    var fileRelativePath: String = "",
    var size: Long = 0
)
