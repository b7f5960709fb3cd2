/*
 * Shows exchange codes as coupon cards: bindItem writes the code, validity, name and fixed title
 * and button texts, then applies the item's label and colors. Tapping a card opens its link.
 * indexOfExchangeCode loads a new list and returns the position of a given code in it.
 */
package com.ch999.user.adapter

import android.view.View
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.ch999.user.model.ExchangeCouponListBean
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.StringUtils2

class ExchangeCouponItemAdapter : CouponItemBaseAdapter<ExchangeCouponListBean.ExchangeCodeListBean>() {

    init {
        // The link is read from the adapter's current data, so it follows whatever list setList
        // last installed.
        setOnItemClickListener { adapter, view, position ->
            RouterHelper.RouterBuilder()
                .setUrl(data[position].link)
                .setContext(context)
                .go()
        }
    }

    override fun bindItem(
        itemBinding: ItemMyExchangeCouponBinding,
        data: ExchangeCouponListBean.ExchangeCodeListBean
    ) {
        itemBinding.tvCode.text = data.exchangeCode
        itemBinding.tvValidTime.text = data.validTime
        itemBinding.tvName.text = data.jpName
        itemBinding.tvDesc.visibility = View.GONE
        itemBinding.tvCodeTitle.text = "兑换码"
        itemBinding.btnAction.text = "去兑换"
        val labelV1 = data.labelV1
        val cardColorV1 = data.cardColorV1
        applyCardStyle(itemBinding, labelV1,cardColorV1)
    }

    /**
     * 根据兑换码 查找兑换码的下标
     */
    fun indexOfExchangeCode(list: List<ExchangeCouponListBean.ExchangeCodeListBean>?, code: String?): Int {
        // The list is installed before any check, so the data is replaced even when -1 is
        // returned.
        setList(list)
        if (StringUtils2.isEmpty(code)) {
            return -1
        }
        if (list.isNullOrEmpty()) {
            return -1
        }
        // The first match wins; for codes [A, B, B] and code B, the result is 1.
        for (i in list.indices) {
            val item = list[i]
            if (item.exchangeCode == code) {
                return i
            }
        }
        return -1
    }
}
