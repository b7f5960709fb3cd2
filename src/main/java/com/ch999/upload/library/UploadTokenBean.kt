package com.ch999.upload.library

/**
 * 上传token：服务端下发的上传凭证及其过期时间
 */
data class UploadTokenBean(
    var expireTime: Long = 0,
    var token: String = ""
)
