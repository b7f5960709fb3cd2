package com.ch999.home.holder

import android.view.View
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.HomeStyleBean

/** The group-buying floor (style 21): its title while it has products. */
class HomePintuanHolder(view: View, private val callback: PintuanCallback?) : ProductRowHolder(view) {

    interface PintuanCallback {
        /** The floor was opened. */
        fun onStyleItemClick(styleBean: HomeStyleBean)
    }

    override fun bindData(item: HomeStyleBean?) {
        item ?: return
        val count = (item.`object` as? List<*>)?.size ?: 0
        showRow(item, if (count == 0) null else item.title, emptyList())
        binding.root.setOnClickListener { callback?.onStyleItemClick(item) }
    }
}
