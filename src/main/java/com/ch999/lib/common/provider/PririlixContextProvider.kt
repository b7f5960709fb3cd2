package com.ch999.lib.common.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import tracker.ActivityTracker

/**
 * Application context 初始化 Provider
 *
 * 作用：
 * 1. 保存 Application 引用，提供给 SDK 需要全局 Context 的组件
 * 2. 注册 ActivityTracker，追踪当前顶层 Activity
 *
 * 上下文获取：application（全局）/ topActivity（顶层 Activity）
 */
class PririlixContextProvider : PririlixBaseInitProvider() {

    override fun initApplication(application: Application) {
        // Set before the tracker is registered, so callers can read application as soon as init
        // runs; reading it earlier throws because it is lateinit.
        ApplicationHolder.application = application
        application.run {
            val callback = ActivityTracker.instance
            // Unregistering first means a repeated call leaves the tracker registered once, so it
            // never receives each lifecycle event twice.
            unregisterActivityLifecycleCallbacks(callback)
            registerActivityLifecycleCallbacks(callback)
        }
    }

    companion object ApplicationHolder {

        @JvmStatic
        lateinit var application: Application

        /** The application's context (for Kotlin callers; Java reads getApplication()). */
        fun getContext(): Context = application

        /**
         * 获取栈顶 Activity
         *
         * @return 当前栈顶 Activity，无则返回 null
         * @see ActivityTracker
         */
        @JvmStatic
        val topActivity: Activity?
            get() = ActivityTracker.instance.getTopActivity()
    }
}
