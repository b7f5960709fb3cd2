package com.ch999.lib.statistics.albedor.model.data

/**
 * A page's tracking setting from the server: the page id its views are reported under, whether
 * its views are recorded, and the page path it was asked for.
 */
interface IAlbeDorPageConfig {
    val pageId: String?
    val showViewRecord: Boolean?
    val path: String?
}
