/*
 * Hands page-tracking path maps to PageTrackReporter; trackPaths delegates to uploadPaths, so both
 * calls end in the same report.
 */
package albedor

import com.ch999.lib.statistics.albedor.model.data.IAlbeDorConfig
import reporter.PageTrackReporter

object AlbeDorHelper {
    /**
     * 提交页面埋点
     */
    @JvmStatic
    fun uploadPaths(albeDor: IAlbeDorConfig?, paths: Map<*, *>) {
        PageTrackReporter.reportPaths(paths)
    }

    /**
     * 提交页面埋点
     */
    @JvmStatic
    fun trackPaths(albeDor: IAlbeDorConfig?, map: Map<*, *>) {
        uploadPaths(albeDor, map)
    }
}
