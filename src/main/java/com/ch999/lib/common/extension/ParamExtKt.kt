/*
 * Stores and reads one string under the shared "param" key on Intents, Bundles, Activities and
 * Fragments. Each getter returns "" when the container or the value is missing. Each setter goes
 * through setParam, so a value written on one kind of holder is read back by the matching getter.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

const val INTENT_EXTRA_PARAM = "param"

/**
 * 从Intent获取参数 / 给Activity增加“param”参数
 */
var Activity.commonStringExtra: String
    get() = this.intent?.commonStringExtra ?: ""
    set(value) {
        // If the Activity has no intent, the value is silently dropped.
        this.intent?.commonStringExtra = value
    }

/**
 * 从Intent获取参数 / 给Intent增加“param”参数
 */
var Intent.commonStringExtra: String
    get() = this.getStringExtra(INTENT_EXTRA_PARAM) ?: ""
    set(value) {
        // The Intent setter and the Bundle setter at 210 write through setParam, under the same
        // key that their getters read.
        this.setParam(value)
    }

/**
 * 从Bundle获取参数 / 给Bundle增加“param”参数
 */
var Bundle.commonStringExtra: String
    get() = this.getString(INTENT_EXTRA_PARAM) ?: ""
    set(value) {
        this.setParam(value)
    }

/**
 * 从Arguments获取参数 / 给Arguments增加“param”参数
 */
var Fragment.commonStringExtra: String
    get() = this.arguments?.commonStringExtra ?: ""
    set(value) {
        this.setParam(value)
    }

/**
 * 给Intent设置参数
 */
fun Intent.setParam(value: String?): Intent {
    // A null value is stored as a null extra, which the getter then reports as "".
    this.putExtra(INTENT_EXTRA_PARAM, value)
    return this
}

/**
 * 给Bundle设置参数
 */
fun Bundle.setParam(value: String?): Bundle {
    this.putString(INTENT_EXTRA_PARAM, value)
    return this
}

/**
 * 给Arguments设置参数
 */
fun Fragment.setParam(value: String?): Fragment {
    // A Fragment without arguments gets a new Bundle attached first, so Fragment.commonStringExtra
    // can read the value back later.
    val arguments = this.arguments ?: Bundle().also { this.arguments = it }
    arguments.setParam(value)
    return this
}
