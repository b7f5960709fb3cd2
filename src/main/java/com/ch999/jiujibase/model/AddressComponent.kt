package com.ch999.jiujibase.model

import java.io.Serializable

/**
 * The parts of a reverse-geocoded address. A part that the map service leaves empty comes as an
 * empty list, not as text, so the parts are kept as they come and read with toString().
 */
class AddressComponent : Serializable {
    var province: Any? = null
    var city: Any? = null
    var adcode: Any? = null
    var district: Any? = null
    var streetNumber: StreetNumber = StreetNumber()

    class StreetNumber : Serializable {
        var street: Any? = null
        var number: Any? = null
        var direction: Any? = null
    }
}
