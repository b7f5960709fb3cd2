package ch999.app.UI.helper

import android.net.Uri

/**
 * 分享：按 json 给出的下载地址分享文件，或直接分享一个 uri
 */
interface ShareHandler {
    fun shareJson(json: String?)

    fun shareUri(uri: Uri)
}
