package reporter

import com.ch999.lib.statistics.Statistics2

/**
 * Sends a page's tracked paths with the statistics client, as one event that carries them.
 */
object PageTrackReporter {
    @JvmStatic
    fun reportPaths(paths: Map<*, *>) {
        Statistics2.reportRaw(eventType = "pageTrack", extra = paths)
    }
}
