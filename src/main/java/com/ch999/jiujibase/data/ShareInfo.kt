package com.ch999.jiujibase.data

import java.io.Serializable

/** A share link that the server makes (a coupon given to a friend): page, image and mini program path. */
class ShareInfo : Serializable {
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var imagerUrl: String? = null
    var path: String? = null

    fun isDataNotEmpty(): Boolean = !url.isNullOrEmpty()

    /** The share screen's data for this link. */
    fun convert(): ShareData = ShareData(description, 0).also {
        it.title = title
        it.url = url
        it.imagerUrl = imagerUrl
        it.path = path
    }
}
