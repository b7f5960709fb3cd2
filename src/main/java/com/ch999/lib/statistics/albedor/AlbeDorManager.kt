package com.ch999.lib.statistics.albedor

import com.ch999.lib.statistics.albedor.model.data.IAlbeDorClientInfo
import v3.PageConfigManager

/**
 * Page tracking's state: the client info and the setting manager that the app gives it, and the
 * path of the page shown now and of the one before.
 */
object AlbeDorManager {
    private var clientInfo: IAlbeDorClientInfo? = null
    private var pageManager: PageConfigManager? = null
    private var currentPagePath: String? = null
    private var previousPagePath: String? = null

    /** The app gives its client info and setting manager here before pages are tracked. */
    fun init(clientInfo: IAlbeDorClientInfo?, pageManager: PageConfigManager?) {
        this.clientInfo = clientInfo
        this.pageManager = pageManager
    }

    fun getClientInfo(): IAlbeDorClientInfo? = clientInfo

    fun getPageManager(): PageConfigManager? = pageManager

    fun getPreviousPagePath(): String? = previousPagePath

    /** The page shown until now becomes the previous one. */
    fun setCurrentPagePath(path: String?) {
        previousPagePath = currentPagePath
        currentPagePath = path
    }
}
