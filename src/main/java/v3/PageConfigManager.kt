package v3

import com.ch999.lib.statistics.albedor.model.data.IAlbeDorPageConfig

/**
 * Where page tracking asks whether it may report, and fetches a page path's tracking setting.
 */
interface PageConfigManager {
    fun checkReportPermission(callback: (Boolean) -> Unit)

    fun fetchPageConfig(path: String, onSuccess: (IAlbeDorPageConfig) -> Unit, onError: (String) -> Unit)
}
