/*
 * Binds the warranty row of the product detail list by passing the floor's warranty data to the
 * root view, which draws it. The init block runs once per holder. It forwards the root view's
 * dialog confirmation to ProDetailCallback.onDialogConfirm and sets the exposure tag, so neither
 * is set up again on each bind.
 */
package com.ch999.product.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProWarranty
import com.ch999.product.databinding.ItemProductDetailWarrantyBinding
import com.ch999.product.helper.ProDetailHelper

@SuppressLint("SetTextI18n")
class ProDetailWarrantyHolder(parent: ViewGroup, private val callBack: ProDetailHelper.ProDetailCallback) :
    ProDetailBaseHolder<ItemProductDetailWarrantyBinding>(
        ItemProductDetailWarrantyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) {

    init {
        binding.root.setDialogCallback {
            callBack.onDialogConfirm()
        }
        binding.root.setExposureTag("商详送货模块曝光")
    }

    override fun bindItem(item: ProDetailFloorBean) {
        // The cast throws if the floor does not carry a ProWarranty.
        val data = item.data as ProWarranty
        // A null afterSaleWarranty is replaced with an empty list, so the view always receives a
        // list.
        binding.root.setWarrantyData(
            data.maintenanceQuotationBO,
            data.afterSaleWarranty ?: arrayListOf()
        )
    }
}
