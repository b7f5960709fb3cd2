package com.ch999.jiujibase.model

import java.io.Serializable

/** An area of interest around a reverse-geocoded point; [location] is "lng,lat". */
class Aoi : Serializable {
    var name: Any? = null
    var location: Any? = null
    var type: Any? = null
    var area: Any? = null
    var distance: Any? = null
}
