package com.ch999.lib.statistics.reposiory

/**
 * Records exposures and reports them for a page.
 */
interface ExposureRepository {
    fun recordExposure(exposureId: String, contentId: String?, extraId: String?, pagePath: String, pageFrom: String)

    fun recordExposureAndForce(exposureId: String, contentId: String?, extraId: String?, pagePath: String, forceReport: Boolean)

    fun flush(pageId: String, forceReport: Boolean)
}
