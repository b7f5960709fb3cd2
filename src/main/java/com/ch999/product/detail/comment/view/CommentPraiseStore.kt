package com.ch999.product.detail.comment.view

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/** The comments and replies praised on this device, by id. */
fun getPreferencesPraiseSp(): SharedPreferences =
    Utils.getApp().getSharedPreferences("comment_praise", Context.MODE_PRIVATE)
