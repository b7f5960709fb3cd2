package com.ch999.home.model.bean.waterfall

import com.ch999.home.model.bean.HomeMyModeNewBean
import com.ch999.home.model.bean.HomeOptimizeBean

/**
 * The recycle recommendation floor (style 45): the recommended products (with the floor's own
 * items as myBgList) and the user's model that they are recommended for.
 */
class RecyclingRecommendEntity {
    var optimize: HomeOptimizeBean? = null
    var recyclingBean: HomeMyModeNewBean? = null
}
