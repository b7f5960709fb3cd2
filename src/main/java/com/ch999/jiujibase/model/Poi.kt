package com.ch999.jiujibase.model

import java.io.Serializable

/** A place around a reverse-geocoded point; [location] is "lng,lat". */
class Poi : Serializable {
    var name: Any? = null
    var location: Any? = null
    var address: Any? = null
    var type: Any? = null
    var tel: Any? = null
    var businessarea: Any? = null
    var direction: Any? = null
    var distance: Any? = null
}
