/*
 * Shows union gift coupons in the shared coupon-card layout and opens each coupon's link when it
 * is tapped. bindItem fills the text fields, puts in fixed labels and passes the item's label and
 * color settings to the base adapter's applyCardStyle. indexOfOrderId installs a new list and
 * reports where a given code sits in it.
 */
package com.ch999.user.adapter

import androidx.core.view.isVisible
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.ch999.user.model.UnionCouponListBean.UnionGiftCouponListBean
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.StringUtils2

class UnionCouponItemAdapter : CouponItemBaseAdapter<UnionGiftCouponListBean>() {

    init {
        // The item is looked up in data at click time, so the link always comes from the list that
        // setList installed last.
        setOnItemClickListener { _, _, position ->
            RouterHelper.Builder()
                .setLink(data[position].link)
                .setContext(context)
                .navigate()
        }
    }

    override fun bindItem(
        binding: ItemMyExchangeCouponBinding,
        item: UnionGiftCouponListBean
    ) {
        binding.tvOrderId.text = item.orderId
        binding.tvValidTime.text = item.validTime
        binding.tvProjectName.text = item.projectName
        // 以兑换码流程进行渲染
        binding.viewExtra.isVisible = false
        binding.tvOrderIdLabel.text = "券码"
        binding.tvAction.text = "去查看"
        val label = item.labelV1
        val config = item.cardColorV1
        applyCardStyle(binding, label, config)
    }

    // 设置数据并返回指定券码所在位置，未找到返回 -1
    fun indexOfOrderId(dataBeans: List<UnionGiftCouponListBean>?, orderId: String?): Int {
        // The list is installed even when orderId is empty, so callers get -1 but still see the
        // new data; for codes [A, B, C] and orderId B the result is 1.
        setList(dataBeans)
        if (!StringUtils2.isEmpty(orderId) && !dataBeans.isNullOrEmpty()) {
            for (i in dataBeans.indices) {
                // If codes repeat, the first match wins.
                if (dataBeans[i].orderId == orderId) return i
            }
        }
        return -1
    }
}
