package com.ch999.jiujibase.helper.log

import app.logger.LogFacade
import com.ch999.jiujibase.PririlixBaseApplication
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.upload.library.FileUploadResult
import com.ch999.upload.library.UploadUtils
import java.io.File
import java.io.IOException

/**
 * Uploads the app's log files (those whose name holds [fileFilter], or all) to the upload service
 * that [LogReporter] names, and hands the results to [callback].
 */
class FileUploader(
    private val fileFilter: String?,
    private val callback: ResponseCallback<List<FileUploadResult>>?
) {
    fun upload() {
        val files = logFiles()
        if (files.isEmpty()) {
            callback?.onError(IOException("没有日志文件"))
            return
        }
        LogReporter.logDebug("upload logs: " + files.joinToString { it.name })
        UploadUtils.createBuilder(PririlixBaseApplication.appContext)
            .withUrl(LogReporter.uploadRequestTokenUrl)
            .build()
            .uploadFiles(LogReporter.uploadCollection, files, object : UploadUtils.BatchUploadCallback {
                override fun onSuccess(uploadResults: List<FileUploadResult>) {
                    callback?.onSuccess(uploadResults)
                }

                override fun onError(errorMsg: String) {
                    callback?.onError(IOException(errorMsg))
                }
            })
    }

    /** The log file, or the files of the log folder, that match the filter. */
    private fun logFiles(): List<File> {
        val log: File = LogFacade.getLogFile()
        val all = if (log.isDirectory) log.listFiles()?.filter { it.isFile }.orEmpty() else listOf(log).filter { it.exists() }
        return if (fileFilter.isNullOrEmpty()) all else all.filter { it.name.contains(fileFilter) }
    }
}
