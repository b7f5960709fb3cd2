/*
 * Media helpers that are independent of each other and share no state. compressVideo hands an
 * input path and a fresh output path in the movies cache directory to VideoCompress.a, then
 * reports the outcome through a listener that logs each stage. loadImageDrawable turns an image
 * URL into a Drawable callback. getFileName and getTimestampedFileName derive file names from a
 * Uri, and getServiceName picks a service label.
 */
package com.ch999.jiujibase.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.request.transition.Transition
import com.ch999.jiujibase.R
import com.ch999.upload.library.util.FileUriUtil
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.utils.FileCacheUtil
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.vincent.videocompressor.VideoCompress
import java.io.File
import java.net.URI

object MediaFileUtils {
    /**
     * 视频压缩
     */
    @JvmStatic
    fun compressVideo(context: Context, inPath: String, callback: (Boolean,String) -> Unit) {
        // The output name ends in the current millisecond time, so separate calls get distinct
        // files unless two start in the same millisecond.
        val outPath=FileCacheUtil.getFileCachePath(context,Environment.DIRECTORY_MOVIES)+"video_compress"+System.currentTimeMillis()+".mp4"
        VideoCompress.a(inPath, outPath, object : VideoCompress.CompressListener {
            override fun onStart() {
                LogUtils.log("压缩开始")
            }

            override fun onSuccess() {
                LogUtils.log("压缩成功")
                // On success the caller receives true and the output path built above, not the
                // input path.
                callback(true,outPath)
            }

            override fun onFail() {
                LogUtils.log("压缩失败")
                // On failure the path is an empty string, so callers must check the flag before
                // using the path.
                callback(false, "")
            }

            override fun onProgress(progress: Float) {
                LogUtils.log("压缩进度$progress")
            }

        })
    }

    /**
     * 获取服务名称
     * @param isShort 是否是短处理
     * @return 字符串资源jiuji_service或“服务”
     */
    @JvmStatic
    @JvmOverloads
    fun getServiceName(isShort: Boolean = false): String {
        // The literal text is returned only when isShort is true and isZlfPlatform() is false. For
        // example, isShort = true on a non-Zlf platform gives "服务", while isShort = false always
        // gives the resource string.
        return if (PririlixCommonUtils.isZlfPlatform() || !isShort) StringUtils.getString(R.string.pririlix_service) else "服务"
    }


    /**
     * 加载iconUrl的图片
     */
    fun loadImageDrawable(iconUrl: String?, callback: (drawable: Drawable?) -> Unit) {
        // A null or empty URL answers null at once and never reaches the loader.
        if (iconUrl.isNullOrEmpty()) {
            callback(null)
            return
        }
        ImageLoaderHelper.loadTarget(iconUrl, object : ImageLoaderHelper.CallbackTarget<Drawable>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed load also yields null, so a null drawable can mean either an empty URL
                // or a load failure.
                callback(null)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(resource)
            }
        })
    }

    // 获取文件名
    fun getFileName(context: Context, uri: Uri): String? {
        // The result stays empty for schemes other than file and content, for a null cursor and
        // for a query with no rows.
        var result: String? = ""
        try {
            if ("file" == uri.scheme) {
                // The file name is the last path segment of the file Uri.
                result = File(URI(uri.toString())).name
            } else if ("content" == uri.scheme) {
                val cursor = context.contentResolver.query(
                    uri,
                    arrayOf(OpenableColumns.DISPLAY_NAME),
                    null,
                    null,
                    null
                )
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws if the provider lacks the display-name
                        // column, and the catch below handles that.
                        result = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    }
                    cursor.close()
                }
            }
        }catch (e:Exception){
            // Any exception is printed and swallowed, and the method returns whatever result was
            // reached before it.
            e.printStackTrace()
        }

        return result
    }

    fun getTimestampedFileName(context: Context, uri: Uri): String {
        val currentTimestamp = System.currentTimeMillis()
        val suffix = FileUriUtil.getFileSuffix(context, uri)
        // The name is the current epoch milliseconds followed directly by whatever suffix
        // FileUriUtil reports for the Uri.
        return currentTimestamp.toString() + suffix
    }
}
