/*
 * Renders a parameter row whose value is a comma-separated list of picture URLs. The key goes to
 * the title, at most three thumbnails go into a three-column grid, and tapping one opens the full
 * gallery at that picture. The class extends SecondParamsProvider with view type 5, so the base
 * class sizes and styles the row before bindParamItem runs.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ch999.View.ImageGalleryActivity
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.compare.model.data.SecondActualPicData
import com.ch999.product.databinding.ItemSecondParamsPicBinding

class SecondParamsPicProvider : SecondParamsProvider<ItemSecondParamsPicBinding>(
    5
) {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemSecondParamsPicBinding {
        return ItemSecondParamsPicBinding.inflate(inflater, parent, false)
    }

    override fun bindParamItem(
        binding: ItemSecondParamsPicBinding,
        item: ProductCompareParamItemData
    ) {
        // 处理keyValue
        binding.bindKeyValue(item)
        // 处理图片列表
        val picUrlList = item.value?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        val picListData = picUrlList.take(3)
            .map { SecondActualPicData(it, null) }
        // For example, seven URLs give lastPicNum 4, so the third thumbnail shows "+4". Three or
        // fewer URLs give an empty label, which SecondActualPicAdapter hides.
        val lastPicNum = picUrlList.size - 3
        picListData.getOrNull(2)?.moreNum = if (lastPicNum > 0) "+$lastPicNum" else ""
        binding.rvPic.apply {
            layoutManager = GridLayoutManager(context, 3)
            val adapter = SecondActualPicAdapter()
            adapter.setList(picListData)
            // The clicked position also indexes the full URL list, because the thumbnails are its
            // first three entries.
            adapter.setOnItemClickListener { adapter, view, position ->
                openGallery(this, picUrlList, adapter, view, position)
            }
            setAdapter(adapter)
        }
    }

    private fun openGallery(
        recyclerView: RecyclerView,
        picUrls: List<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        ImageGalleryActivity.start(
            recyclerView.context, ArrayList(picUrls), 2, position, ""
        )
    }


}
