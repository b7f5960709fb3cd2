package com.ch999.product.adapter

import android.view.View
import com.ch999.product.databinding.ItemProductCupInstalmentBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row of StageDialogList3Adapter: keeps the binding of its item view, bound on each convert. */
class StageDialogHolder(view: View) : BaseViewHolder(view) {
    var binding: ItemProductCupInstalmentBinding? = null
}
