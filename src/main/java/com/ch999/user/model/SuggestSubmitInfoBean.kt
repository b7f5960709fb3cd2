package com.ch999.user.model

/**
 * A suggestion as it is posted (user/suggest/v1): its text, the phone to answer on, and the
 * uploaded files (fid, fileName, fileType, sort).
 */
class SuggestSubmitInfoBean(
    val content: String,
    val tel: String,
    val files: List<Map<String, Any?>>
)
