/*
 * Builds an accessories comparison row whose value is a JSON array. bindAccessoriesParam parses
 * it, clears llContent and inflates one child row per entry. bindAccessoryItem fills each child
 * and, when it has an image, makes the child open a gallery.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.View.ImageGalleryActivity
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.compare.model.data.SecondAccessoriesData
import com.ch999.product.databinding.ItemSecondParamsAccessoriesBinding
import com.ch999.product.databinding.ItemSecondProductAccessoriesBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardevex.mylib.utils.ImageLoaderHelper

internal fun ItemSecondParamsAccessoriesBinding.bindAccessoriesParam(item: ProductCompareParamItemData) {
    // An empty key shows "-", while a null key leaves the text null.
    tvParamsTitle.text = item.key?.ifEmpty { "-" }

    // 解析失败或为空时显示一个空的占位项
    val accessoriesList = try {
        Gson().fromJson<List<SecondAccessoriesData>?>(
            item.value,
            object : TypeToken<List<SecondAccessoriesData>>() {}.type
        )
    } catch (e: Throwable) {
        // Any parse failure, including malformed JSON, falls back to an empty list so the
        // placeholder below is used.
        mutableListOf<SecondAccessoriesData>()
    }.let { list ->
        if (list.isNullOrEmpty()) {
            // A single entry with empty name and image path renders as one "-" row without a
            // picture, so the row is never blank.
            listOf(SecondAccessoriesData("", ""))
        } else {
            list
        }
    }

    // Without clearing, binding this again would append rows after those of the previous item.
    llContent.removeAllViews()
    accessoriesList.forEach { data ->
        val itemBinding = ItemSecondProductAccessoriesBinding.inflate(
            LayoutInflater.from(llContent.context),
            null,
            false
        )
        itemBinding.bindAccessoryItem(data)
        llContent.addView(
            itemBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

internal fun ItemSecondProductAccessoriesBinding.bindAccessoryItem(
    secondAccessoriesData: SecondAccessoriesData
) {
    ImageLoaderHelper.loadImageWithPlaceholder(secondAccessoriesData.imagePath, ivPic)
    tvContent.text = secondAccessoriesData.name.takeUnless { it.isNullOrEmpty() } ?: "-"
    // The picture stays hidden unless the first comma-separated path is non-empty.
    ivPic.isVisible = false

    // For "a.jpg,b.jpg" the thumbnail shows a.jpg and a click opens the gallery with both paths,
    // starting at index 0.
    val imageList = secondAccessoriesData.imagePath?.split(",")
    if (!imageList?.getOrNull(0).isNullOrEmpty()) {
        ivPic.isVisible = true
        ImageLoaderHelper.loadImageWithPlaceholder(imageList!![0], ivPic)
        root.setOnClickListener(
        ) { v: View? ->
            ImageGalleryActivity.start(
                ActivityUtils.getTopActivity(),
                ArrayList<String?>(imageList),
                2,
                0,
                ""
            )
        }
    }
}
