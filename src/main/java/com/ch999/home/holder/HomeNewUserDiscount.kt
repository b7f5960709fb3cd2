/*
 * Shows a new-user discount floor only when the first product allows first-order display, binding
 * it through FloorStyle20Holder; otherwise collapses the item to zero height without binding.
 */
package com.ch999.home.holder

import android.view.View
import android.view.ViewGroup
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean

/**
 * @intro 新用户优惠通知
 */
class HomeNewUserDiscount(itemView: View) : FloorStyle20Holder(itemView) {

    override fun bindData(bean: HomeStyleBean?) {
        val discountList = bean?.`object` as List<CommonProductBean>?
        val layoutParam = itemView.layoutParams
        if (!discountList.isNullOrEmpty() && discountList[0].canShowFirstOrder) {
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams = layoutParam
            super.bindData(bean)
        } else {
            // Zero height hides the row while it stays in the list, keeping previously bound
            // content.
            layoutParam.height = 0
            itemView.layoutParams = layoutParam
        }
    }
}
