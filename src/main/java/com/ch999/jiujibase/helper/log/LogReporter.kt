/*
 * Supplies log-upload settings and starts uploads. The user name and id come from BaseInfo and
 * AppConfig, and file URIs come from an optional provider. uploadFiles hands the filter and
 * callback to a new FileUploader. uploadLogs wraps an upload with a loading dialog and then shows
 * either the uploaded file ids or the error message in a one-button dialog.
 */
package com.ch999.jiujibase.helper.log

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import app.logger.LogFacade
import com.ch999.jiujibase.PririlixBaseApplication
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.showSafely
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.callback.SimpleResponseCallback
import com.ch999.lib.view.dialog.MessageDialogs
import com.ch999.upload.library.FileUploadResult
import config.AppConfig
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmStatic

object LogReporter : LogUploadConfig {
    override var currentVersion: String = ""
    override var currentFixVersion: String = ""
    /**
     * While this is null, getFileUri returns null for every file.
     */
    var fileUriProvider: ((file: File) -> Uri?)? = null

    // region LogUploadConfig implementation

    override val currentUserName: String
        get() = BaseInfo.getInstance(PririlixBaseApplication.appContext).info.userMobile.toString()
    /**
     * Joins the user id and the stored UUID in lowercase, e.g. id 42 and UUID "ABC" give "42-abc".
     * An absent UUID leaves a trailing "-".
     */
    override val currentUserId: String
        get() = BaseInfo.getInstance(PririlixBaseApplication.appContext).info.userId + "-" + AppConfig.getString("UUID", "").lowercase(Locale.getDefault())
    override val logServiceName: String
        get() = "app-android-log-report"
    override val uploadCollection: String
        get() = "app-android-log-report"
    override val uploadRequestTokenUrl: String
        get() = ApiRequests.uploadTokenUrl()

    override fun logDebug(any: Any?) {
        LogFacade.logInfoWithTag("LogReporter", any.toString())
    }

    override fun getFileUri(file: File) = this.fileUriProvider?.invoke(file)

    override fun uploadFiles(fileFilter: String?, callback: ResponseCallback<List<FileUploadResult>>?) {
        // A fresh FileUploader is built for each call, so no upload state carries over between
        // calls.
        FileUploader(fileFilter, callback).upload()
    }

    // endregion

    /**
     * 上传日志文件，并弹窗显示上传结果。
     */
    @JvmStatic
    fun uploadLogs(activity: Activity, loading: Dialog) {
        loading.showSafely()
        this.uploadFiles(callback = object : SimpleResponseCallback<List<FileUploadResult>>() {
            override fun onSuccess(result: List<FileUploadResult>) {
                super.onSuccess(result)
                loading.dismissSafely()
                // Each uploaded file's fid goes on its own line of the success message.
                MessageDialogs.showOneButtonDialog(activity, "上传成功", result.joinToString("\n") {
                    it.fid
                })
            }

            // The loading dialog is dismissed on both outcomes before any result dialog appears.
            override fun onError(e: Throwable) {
                loading.dismissSafely()
                MessageDialogs.showOneButtonDialog(activity, "上传失败", e.message)
            }
        })
    }
}
