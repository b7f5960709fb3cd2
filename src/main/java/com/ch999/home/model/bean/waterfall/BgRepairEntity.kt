package com.ch999.home.model.bean.waterfall

import com.ch999.home.model.bean.HomeMyModelRepairBean

/**
 * The waterfall's care floor (style 51): its background and indication pictures and the user's
 * repair data; the floor is dropped while that has no faults.
 */
class BgRepairEntity {
    var bgImgPath: String? = null
    var indicationImgPath: String? = null
    var repairBean: HomeMyModelRepairBean? = null
}
