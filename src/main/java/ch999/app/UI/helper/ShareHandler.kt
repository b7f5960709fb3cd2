package ch999.app.UI.helper

import android.net.Uri

/**
 * Shares what a web page asks for: a JSON with the file's download url and name, or a file's uri.
 */
interface ShareHandler {
    fun shareJson(json: String?)

    fun shareUri(uri: Uri)
}
