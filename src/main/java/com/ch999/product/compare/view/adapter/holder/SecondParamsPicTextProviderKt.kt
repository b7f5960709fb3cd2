package com.ch999.product.compare.view.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.View.ImageGalleryActivity
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsPicTextBinding
import com.gardevex.mylib.utils.ImageLoaderHelper

internal fun ItemSecondParamsPicTextBinding.bindPicText(item: ProductCompareParamItemData) {
    tvParamsTitle.text = item.key?.ifEmpty { "-" }
    // Hidden by default so a recycled row without a url shows no old picture.
    ivPic.isVisible = false
    llContent.setOnClickListener(null)
    // Split is unfiltered, so an empty first entry hides the image even if later urls exist.
    item.value?.split(",")?.let { picList ->
        picList.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let { url ->
            ivPic.isVisible = true
            ImageLoaderHelper.loadImage(url, ivPic)
            // The listener is set only when a picture exists; it is cleared above on every bind.
            llContent.setOnClickListener {
                showGallery(picList, it)
            }
        }

    }
    tvParamsContent.text = item.value2?.ifEmpty { "-" }
}

private fun showGallery(
    picList: List<String>,
    it: View
) {
    // Always opens at the first picture, using the context from ActivityUtils.getTopActivity() rather than the clicked
    // view.
    ImageGalleryActivity.start(
        ActivityUtils.getTopActivity(), ArrayList(picList), 2, 0, ""
    )
}
