/*
 * Renders a staff-service row in the product detail list, showing the store name, staff avatar and
 * name, average rating and number of people served. bindItem casts the floor's data to
 * ProductStaffServiceInfo and hands that same object to each of three click handlers, so every tap
 * uses the values captured at the last bind. The store row opens a store page on the mobile host,
 * the service button opens a staff mini program, and the info background opens the item's link.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.R
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.parseFloat
import com.ch999.lib.common.extension.parseInt
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProductStaffServiceInfo
import com.ch999.product.databinding.ItemProductStaffServiceBinding
import app.userinfo.AppUrls
import com.gardevex.mylib.utils.ImageLoaderHelper

class ProDetailStaffService(parent: ViewGroup) :
    ProDetailBaseHolder<ItemProductStaffServiceBinding>(
        ItemProductStaffServiceBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) {
    override fun bindItem(item: ProDetailFloorBean) {
        // The cast throws if the floor's data is not a ProductStaffServiceInfo, so this holder
        // must only receive staff-service floors.
        val data = item.data as ProductStaffServiceInfo
        binding.run {
            storeNameText.text = data.areaName
            ImageLoaderHelper.loadImage(data.avatar, staffAvatar, R.mipmap.ic_default_avator)
            // SpanUtils styles the segment appended just before each call, so the name is bold and
            // the suffix is 12dp; a null username leaves only the suffix visible.
            SpanUtils.with(staffNameText).append(data.username ?: "").setBold().append(" 为您服务").setFontSize(12, true)
                .create()
            ratingBar.rating = data.avgScore.parseFloat()
            // A null serviceNum is shown as 0 served.
            serviceCountText.text = "服务" + (data.serviceNum ?: "0") + "人"

            storeView.setOnClickListener { onAreaClick(data, it) }
            serviceButton.setOnClickListener { onMiniProgramClick(data, it) }
            staffInfoBg.setOnClickListener { onLinkClick(data, it) }
        }
    }

    private fun onAreaClick(data: ProductStaffServiceInfo, view: View) {
        // A null or empty areaId makes the store tap do nothing, so no page is opened with a
        // missing id.
        if (!data.areaId.isNullOrEmpty()) {
            view.context.openPath("${AppUrls.getMobileHost()}/stores/${data.areaId}")
        }
    }

    private fun onMiniProgramClick(data: ProductStaffServiceInfo, view: View) {
        // An empty or null miniPath falls back to the default staff page; userId arrives as a
        // string and is converted with parseInt.
        PririlixCommonUtils.openStaffMiniProgram(
            view.context,
            data.miniPath.takeUnless { it.isNullOrEmpty() } ?: "pages/member/staff/index",
            data.userId.parseInt(), 0, ""
        )
    }

    private fun onLinkClick(data: ProductStaffServiceInfo, view: View) {
        view.context.openPath(data.link)
    }
}
