/*
 * Fills one staff card from a StaffInfo; for example, jobName "A" and staffName "B" show as "A-B".
 */
package com.ch999.order.adapter

import com.ch999.order.databinding.ItemStaffInfoBinding
import com.ch999.order.model.bean.StaffInfo
import v2.ImageLoader

fun ItemStaffInfoBinding.bindStaffInfo(item: StaffInfo) {
    ImageLoader.loadImage(avatar, item.staffHeadImg)
    nameText.text = "${item.jobName}-${item.staffName}"
    ratingBar.setStar(item.score)
    areaText.text = item.areaName
}
