/*
 * Reads a named asset file fully into one string; use closes the stream even when reading throws.
 */
package com.ch999.lib.common.extension

import android.content.Context

fun Context.readAssetText(fileName: String): String {
    val inputStream = assets.open(fileName)
    return inputStream.use {
        it.bufferedReader().readText()
    }
}
