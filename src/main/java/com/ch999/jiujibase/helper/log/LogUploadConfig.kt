package com.ch999.jiujibase.helper.log

import android.net.Uri
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.upload.library.FileUploadResult
import java.io.File

/**
 * What uploading the app's log files needs: who and which version sends them, the upload service
 * (its collection and where its token is asked for), and the upload itself.
 */
interface LogUploadConfig {
    var currentVersion: String
    var currentFixVersion: String
    val currentUserName: String
    val currentUserId: String
    val logServiceName: String
    val uploadCollection: String
    val uploadRequestTokenUrl: String

    fun logDebug(any: Any?)

    /** The content uri of a log file, for sharing it; null where none can be given. */
    fun getFileUri(file: File): Uri?

    /** Uploads the log files whose name holds [fileFilter] (all with none). */
    fun uploadFiles(fileFilter: String? = null, callback: ResponseCallback<List<FileUploadResult>>?)
}
