/*
 * Sends one page-view event per resume of a screen and hands the screen its page configuration.
 * onResume stores the page path, business id, auto-track flag and callback, then trackPage either
 * fetches the configuration through the manager from AlbeDorManager or reuses the cached one. Once
 * a configuration exists, reportPageView checks the user id and then asks the manager for report
 * permission asynchronously before building the event. The callback runs after each report
 * attempt, but only when a configuration is available.
 */
package com.ch999.lib.statistics.albedor.helper

import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData
import com.ch999.lib.statistics.albedor.AlbeDorManager
import com.ch999.lib.statistics.albedor.model.data.IAlbeDorClientInfo
import com.ch999.lib.statistics.albedor.model.data.IAlbeDorPageConfig
import v3.PageConfigManager

/**
 * @description: 页面埋点辅助类
 */
class AlbeDorHelper {

    /**
     * Set only by a successful fetch and never cleared, so later resumes reuse it even when
     * pagePath changes.
     */
    private var pageConfig: IAlbeDorPageConfig? = null
    /**
     * Joined to pageId in the reported path: pageId "home" with businessId "42" gives "home/42",
     * and a null or empty id gives "home".
     */
    private var businessId: String? = null
    private var pagePath: String? = null
    private var configCallback: ((IAlbeDorPageConfig) -> Unit)? = null
    /**
     * Read inside the permission callback, so with false the user and permission checks still run
     * but no event is sent.
     */
    private var enableAutoTrack: Boolean = true

    /**
     * 上报页面浏览事件
     */
    private fun reportPageView() {
        val config = pageConfig
        if (config == null) {
            AlbeDorLogger.log("配置未获取到")
            return
        }

        val userId = Statistics2.getUserId()
        if (userId.isNullOrEmpty()) {
            AlbeDorLogger.log("用户ID为空不上报")
            return
        }
        // Without a manager, the report is skipped and nothing is logged.
        val manager = getManager() ?: return
        // The result arrives later, so enableAutoTrack and businessId are read when it arrives and
        // may reflect a newer onResume.
        manager.checkReportPermission { hasPermission ->
            if (hasPermission) {
                if (!enableAutoTrack || config.pageId.isNullOrEmpty()) {
                    return@checkReportPermission
                }
                // The action falls back to "2" when client info or its action is missing.
                val eventData = StatisticsEventData(
                    action = getClientInfo()?.action ?: "2",
                    eventTime = StatisticsData.currentTime(),
                    pagePath = if (businessId.isNullOrEmpty()) {
                        config.pageId ?: ""
                    } else {
                        "${config.pageId}/$businessId"
                    },
                    pageFrom = "",
                    eventType = getClientInfo()?.eventType ?: "",
                    //事件类型
                    eventId = businessId ?: "",
                    //事件ID（业务ID）
                    eventName = getClientInfo()?.eventName ?: "",
                    //事件名称
                    extra = Statistics2.serializeExtra(mapOf("pageId" to config.pageId)),
                    //扩展字段
                )
                AlbeDorLogger.log("上报一次: $eventData")
                Statistics2.reportEventData(eventData, true)
            } else {
                AlbeDorLogger.log("没有权限上报")
            }
        }
    }

    /**
     * 获取客户端信息
     */
    private fun getClientInfo(): IAlbeDorClientInfo? {
        return AlbeDorManager.getClientInfo()
    }

    /**
     * 获取PageTrack管理器
     */
    private fun getManager(): PageConfigManager? {
        return AlbeDorManager.getPageManager()
    }

    /**
     * 获取上一个页面路径
     */
    private fun getPreviousPagePath(): String? {
        return AlbeDorManager.getPreviousPagePath()
    }

    /**
     * 加载页面配置
     */
    private fun loadPageConfig() {
        val path = pagePath
        if (path == null) {
            AlbeDorLogger.log("页面路径未获取到")
            return
        }
        val manager = getManager() ?: return
        // On failure pageConfig stays null, so the next onResume fetches again and the callback is
        // not invoked.
        manager.fetchPageConfig(
            path,
            { config ->
                AlbeDorLogger.log("后端接口配置：pageId=${config.pageId}, showViewRecord=${config.showViewRecord}, path=${config.path}")
                pageConfig = config
                // The report is attempted before the caller's callback receives the configuration.
                reportPageView()
                configCallback?.invoke(config)
            },
            { error ->
                AlbeDorLogger.log("获取后端配置失败：$error")
            }
        )
    }

    /**
     * 页面追踪逻辑
     */
    private fun trackPage() {
        if (pageConfig == null) {
            loadPageConfig()
        } else {
            reportPageView()
            configCallback?.invoke(pageConfig!!)
        }
    }

    /**
     * 页面恢复时调用
     */
    fun onResume(
        enableAutoTrack: Boolean,
        pagePath: String? = null,
        businessId: String? = null,
        callback: ((IAlbeDorPageConfig) -> Unit)? = null
    ) {
        // All fields are stored before trackPage because the fetch callback and reportPageView
        // read them.
        this.enableAutoTrack = enableAutoTrack
        this.pagePath = pagePath
        this.businessId = businessId
        this.configCallback = callback
        AlbeDorManager.setCurrentPagePath(pagePath)
        AlbeDorLogger.log("onResume: enableAutoTrack=$enableAutoTrack, pagePath=$pagePath, businessId=$businessId")
        trackPage()
    }
}
