package com.ch999.jiujibase.data

import java.io.Serializable

/**
 * One ad position from ads/api/adPositions/getByIds: its id and the ads placed in it.
 */
class AdBean : Serializable {
    var id: String? = null
    var info: List<InfoBean>? = null

    /** One ad: the image shown and the link it opens. */
    class InfoBean : Serializable {
        var image: String? = null
        var link: String? = null
    }
}
