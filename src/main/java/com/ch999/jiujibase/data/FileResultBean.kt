package com.ch999.jiujibase.data

import java.io.Serializable

/**
 * An uploaded file as the screens use it: its id, full and relative path, name and size.
 */
class FileResultBean : Serializable {
    var fid: String? = null
    var filePath: String = ""
    var fileRelativePath: String? = null
    var fileName: String? = null
    var fileSize: Long = 0
}
