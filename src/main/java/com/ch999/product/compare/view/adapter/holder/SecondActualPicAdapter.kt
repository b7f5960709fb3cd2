/*
 * Binds each SecondActualPicData to a picture cell by loading its url into the image view and
 * showing the overlay label only when moreNum has text.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.compare.model.data.SecondActualPicData
import com.ch999.product.databinding.ItemSecondProductActualPicBinding
import com.gardevex.mylib.utils.ImageLoaderHelper

class SecondActualPicAdapter : PririlixViewBindingAdapter<ItemSecondProductActualPicBinding, SecondActualPicData>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemSecondProductActualPicBinding {
        return ItemSecondProductActualPicBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        binding: ItemSecondProductActualPicBinding,
        item: SecondActualPicData
    ) {
        ImageLoaderHelper.loadImage(item.url, binding.ivPic)
        // A null or empty moreNum hides the label, and SecondParamsPicProvider sets "+N" only on
        // the third cell and only when there are more than three pictures.
        binding.rbBg.visibility = when(item.moreNum) {
            null, "" -> View.GONE
            else -> View.VISIBLE
        }
        binding.rbBg.text = item.moreNum ?: ""


    }

}
