package com.ch999.upload.library.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/**
 * 文件uri工具：文件名与后缀
 */
object FileUriUtil {

    /**
     * The display name of a content uri, or the last path segment of any other uri.
     */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val name = cursor.getString(0)
                    if (!name.isNullOrEmpty()) return name
                }
            }
        }
        return uri.lastPathSegment
    }

    /**
     * 文件后缀（带"."），取文件名的后缀，没有时按mime类型，都没有时为空字符串
     */
    @JvmStatic
    fun getFileSuffix(context: Context, uri: Uri): String {
        val name = getFileName(context, uri)
        val dot = name?.lastIndexOf('.') ?: -1
        if (name != null && dot >= 0 && dot < name.length - 1) {
            return name.substring(dot)
        }
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        return if (extension.isNullOrEmpty()) "" else ".$extension"
    }
}
