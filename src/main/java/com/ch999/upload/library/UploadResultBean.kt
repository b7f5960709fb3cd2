package com.ch999.upload.library

/**
 * 混合上传（文件uri与文件）的结果：每个文件一项，按上传的顺序
 */
data class UploadResultBean(
    var files: List<FileUploadResult> = emptyList()
)
