package com.ch999.user.model

import android.net.Uri

/**
 * A file picked for a suggestion: its type (1 a picture, 2 a video), where it lies on the device,
 * its name and whether it is compressed before the upload. compressState turns 1 once it is
 * compressed; fid is the uploaded file's id, empty until it is uploaded.
 */
class SuggestFileInfoBean(
    val fileType: Int,
    var localImage: Uri?,
    val fileName: String?,
    val needCompress: Boolean
) {
    var compressState: Int = 0
    var fid: String? = null

    val isVideo: Boolean
        get() = fileType == 2
}
