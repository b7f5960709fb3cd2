/*
 * Lets the user share, download or copy the link of a remote file described by a JSON payload.
 * shareJson parses the payload and opens a three-item dialog. The share and download items both
 * call saveFile, which picks a target file, turns it into a Uri with getUriForFile and streams the
 * url into it through the HTTP client. When the transfer completes, a shared file goes to shareUri
 * as an ACTION_SEND intent, and a downloaded one is reported by toast. The download item asks for
 * a permission first and saves only when it is granted.
 */
package ch999.app.UI.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.ch999.View.LoadingDialog
import com.ch999.baseres.permission.PermissionRequest
import com.ch999.commonUI.DensityUtils
import com.ch999.lib.jiujihttp.callback.RequestListener
import com.ch999.lib.view.dialog.MessageDialogs
import com.ch999.lib.view.dialog.bottomsheet.DialogItem
import com.blankj.utilcode.util.ClipboardUtils
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp
import com.ch999.commonUI.ToastUtils2 as ToastHelper
import java.io.File

class DefaultShareHelper(private val activity: AppCompatActivity) : ShareHandler {

    /**
     * Prefers the given name and falls back to the last path segment of the url, e.g. name
     * "report" with a url ending "files/report.pdf" yields "report.pdf". When neither has an
     * extension, it shows a dialog and returns null, which makes saveFile stop.
     */
    private fun resolveFileName(url: String, name: String?): String? {
        var fileName = name ?: ""
        // fall back to the name taken from the url when the given one has no extension
        if (getFileExtension(fileName).isEmpty()) {
            fileName = getFileName(url)
        }
        if (getFileExtension(fileName).isEmpty()) {
            MessageDialogs.showOneButtonDialog(activity, "分享失败 文件后缀名为空")
            return null
        }
        return fileName
    }

    private fun saveFile(url: String, name: String?, share: Boolean) {
        val fileName = resolveFileName(url, name) ?: return
        if (fileName.isEmpty()) return
        // Shared files go to the app's external cache directory and overwrite any file of the same
        // name, while downloads go to the public Downloads directory.
        val file = if (share) {
            val dir = activity.externalCacheDir
            val cached = File(dir, fileName)
            // Rejects names whose canonical path leaves the directory, such as names containing
            // "../".
            if (!isInDirectory(dir, cached)) {
                ToastHelper.show("分享失败 无法创建文件")
                return
            }
            cached
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val raw = File(dir, fileName)
            if (!isInDirectory(dir, raw)) {
                ToastHelper.show("分享失败 无法创建文件")
                return
            }
            var target = raw
            var index = 0
            // remove an existing file, or switch to a numbered name when it cannot be deleted
            while (target.exists() && index < 100) {
                if (!target.delete()) {
                    index++
                    target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${raw.nameWithoutExtension}-$index.${raw.extension}")
                }
            }
            if (index >= 100) {
                ToastHelper.show("分享失败 无法创建文件")
                return
            }
            target
        }
        val uri = try {
            getUriForFile(activity, file)
        } catch (e: Throwable) {
            ToastHelper.show("分享失败 ${e.localizedMessage}")
            return
        }

        // The loading dialog is shown in onStart and dismissed in both onCompleted and onError.
        val loading = LoadingDialog(activity)
        JiujiHttp
            .get(url)
            .saveTo(activity, uri)
            .execute(object : RequestListener {
                override fun onStart() {
                    loading.show()
                }

                override fun onProgress(progress: Float) {}

                override fun onCompleted() {
                    loading.dismiss()
                    if (share) {
                        shareUri(uri)
                    } else {
                        ToastHelper.show("文件已保存到 ${Environment.DIRECTORY_DOWNLOADS}/${file.name}")
                    }
                }

                override fun onError(e: Throwable) {
                    loading.dismiss()
                    MessageDialogs.showOneButtonDialog(activity, e.localizedMessage)
                }
            })
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. Appending the
     * separator stops a sibling such as "cache2" from matching "cache". Any exception counts as
     * outside, and a null dir falls back to the canonical path of an empty-path File.
     */
    private fun isInDirectory(dir: File?, file: File): Boolean {
        return try {
            val basePath = (dir ?: File("")).canonicalPath
            file.canonicalPath.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    private fun showShareDialog(url: String, name: String?) {
        MessageDialogs.createArrayDialog(
            activity,
            arrayOf(
                DialogItem("分享") { saveFile(url, name, true) },
                DialogItem("下载") {
                    PermissionRequest(activity).request(4101) { granted, _ ->
                        if (granted)
                            saveFile(url, name, false)
                        else
                            DensityUtils.showToast(activity, 16789509)
                    }
                },
                DialogItem("复制链接") { ClipboardUtils.copyText(url); ToastHelper.show("复制成功") }
            )
        )
    }

    /**
     * A null, empty or unparsable payload ends in a toast, and a missing or empty downloadUrl does
     * nothing. A missing fileName reads as "", which resolveFileName replaces with the name taken
     * from the url.
     */
    override fun shareJson(json: String?) {
        if (json.isNullOrEmpty()) {
            ToastHelper.show("分享失败 下载链接为空")
            return
        }
        val data = try {
            org.json.JSONObject(json)
        } catch (e: Throwable) {
            ToastHelper.show("分享失败 ${e.localizedMessage}")
            return
        }
        val url = data.optString(KEY_DOWNLOAD_URL)
        if (url.isNotEmpty()) {
            showShareDialog(url, data.optString(KEY_FILE_NAME))
        }
    }

    /**
     * The MIME type comes from the content resolver. From API 24 the receiver is granted read
     * access, since on those versions the Uri built by getUriForFile is a FileProvider content
     * Uri. Any failure to start the activity is shown as a toast.
     */
    override fun shareUri(uri: Uri) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .setType(activity.contentResolver.getType(uri))
                    .also { if (android.os.Build.VERSION.SDK_INT >= 24) it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            )
        } catch (e: Throwable) {
            ToastHelper.show("分享失败 ${e.localizedMessage}")
        }
    }

    companion object {
        const val KEY_DOWNLOAD_URL = "downloadUrl"
        const val KEY_FILE_NAME = "fileName"

        /**
         * Keeps the text after the last separator, e.g. "a/b/report.pdf" gives "report.pdf". A
         * query string stays part of the name.
         */
        fun getFileName(url: String?): String {
            if (url.isNullOrEmpty()) return ""
            return File(url).name ?: ""
        }

        /**
         * From API 24 it builds a FileProvider content Uri with the ".fileProvider" authority
         * suffix and retries with ".provider" if that throws. Older versions get a plain file Uri.
         */
        fun getUriForFile(context: Context, file: File): Uri {
            return if (android.os.Build.VERSION.SDK_INT >= 24) {
                try {
                    androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
                } catch (e: Exception) {
                    androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                }
            } else Uri.fromFile(file)
        }

        /**
         * Splits at the first dot, so "archive.tar.gz" gives "tar.gz". A name with no dot or
         * ending in a dot gives "".
         */
        fun getFileExtension(name: String?): String {
            if (name.isNullOrEmpty()) return ""
            val index = name.indexOf(".")
            return if (index == -1 || index == name.lastIndex) "" else name.substring(index + 1)
        }
    }
}
