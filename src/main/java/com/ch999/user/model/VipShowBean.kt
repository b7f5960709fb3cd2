package com.ch999.user.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A floor of the vip club: its view type and the data it shows (null while the floor has none).
 */
class VipShowBean(override val itemType: Int, var `object`: Any?) : MultiItemEntity
