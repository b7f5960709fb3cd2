/*
 * Binds service-code coupons into the shared coupon item layout. It fills the code, validity, name
 * and an optional description, fixes the label text and hides the mark. It also replaces the list
 * and scrolls to a coupon matched by its code.
 */
package com.ch999.user.adapter

import android.view.View
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.ch999.user.model.ServiceCouponBean
import com.gardevex.mylib.Tools.StringUtils2

class ServiceCouponItemAdapter : CouponItemBaseAdapter<ServiceCouponBean.ServiceCodeListBean>() {

    override fun bindItem(
        binding: ItemMyExchangeCouponBinding,
        data: ServiceCouponBean.ServiceCodeListBean,
    ) {
        binding.tvCode.text = data.code
        binding.tvValidTime.text = data.validTime
        binding.tvName.text = data.name
        // Visibility is set in both branches because recycled views may still hold the state of an
        // earlier item.
        if (data.des.isNullOrEmpty()) {
            binding.tvDes.visibility = View.GONE
        } else {
            binding.tvDes.visibility = View.VISIBLE
            binding.tvDes.text = data.des
        }
        binding.apply {
            tvLabel.text = "服务码"
            ivMark.visibility = View.GONE
        }
        applyCardStyle(binding, data.labelV1, data.cardColorV1)
    }

    // Sets the list and scrolls to the first coupon with the given code; returns its position or -1
    fun findPositionByCode(list: List<ServiceCouponBean.ServiceCodeListBean>?, code: String?): Int {
        // The list is replaced before the early return, so an empty code still refreshes the data.
        setList(list)
        var index = -1
        if (StringUtils2.isEmpty(code) || list.isNullOrEmpty()) return index
        // return@forEachIndexed only ends the current lambda call, not the loop; the index == -1
        // guard keeps the first match. For codes [A, B, B] and code B, the result is 1.
        list.forEachIndexed { mIndex, couponBean ->
            if (index == -1 && couponBean.code == code) {
                index = mIndex
                return@forEachIndexed
            }
        }
        // Posting waits until the newly set list has been laid out before scrolling.
        if (index != -1) recyclerView.post { recyclerView.scrollToPosition(index) }
        return index
    }
}
