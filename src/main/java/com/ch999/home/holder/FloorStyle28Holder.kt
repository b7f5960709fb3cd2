/*
 * Shows a floor of product images as a horizontally scrolling strip in which each column stacks
 * two square images. bindData keeps only the CommonProductBean elements of the bean's object list
 * and pairs them with chunked(2). It hands the pairs to ImageGroupAdapter, which builds columns
 * one fifth of the screen wide. The RecyclerView height is set to two image widths, plus room for
 * a scroll bar decoration only when there are more products than five columns can show.
 * onCreateImageView gives every image the same square size, so the adapter, the images and
 * bindData must all keep the divisor five.
 */
package com.ch999.home.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.home.holder.base.BaseFloorStyleHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.jiujibase.view.HorizontalScrollBarDecoration
import com.ch999.lib.common.extension.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import recycler.helper.resetItemDecorations

/**
 * 满屏两层平铺
 */
class FloorStyle28Holder(private val recyclerView: RecyclerView) :
    BaseFloorStyleHolder(recyclerView) {

    /**
     * Keeps only the CommonProductBean elements, in their original order. If object is not a List,
     * it returns an empty list, and bindData then sets an adapter with no columns.
     */
    private fun filterProducts(bean: HomeStyleBean): List<CommonProductBean> {
        val products = mutableListOf<CommonProductBean>()
        val list = bean.`object`
        if (list !is List<*>) return products
        list.forEach { value ->
            if (value is CommonProductBean) {
                products.add(value)
            }
        }
        return products
    }

    override fun initViews(itemView: View?) {
        // 不需要初始化其他视图
    }

    override fun bindData(bean: HomeStyleBean?) {
        bean ?: return

        val filteredList = filterProducts(bean)
        recyclerView.resetItemDecorations()

        // 设置RecyclerView的属性
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // 将列表按每两个商品分为一组（上下两层）
        val rows = filteredList.chunked(2) { productList ->
            ArrayList(productList)
        }

        // Each pair becomes one column. For example, 5 products give [p0,p1], [p2,p3] and [p4], so
        // the last column's lower image is hidden in convert.
        recyclerView.adapter = ImageGroupAdapter(rows.toMutableList())

        // Uses integer division, so a 1080 px screen gives 216 px columns and any remainder is
        // dropped.
        val itemWidth = getScreenWidth() / SPAN_COUNT

        // 判断是否可以滑动来决定滚动条和高度
        if (filteredList.count() > 2 * SPAN_COUNT) {
            // Only more than 10 products fill more than five columns, so only then can the strip
            // scroll. For example, 11 products make 6 columns, and the height becomes 432 px plus
            // 14dp for the bar.
            val itemDecoration = HorizontalScrollBarDecoration()
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                height = itemWidth * 2 + 14.dpToPx()
            }
        } else {
            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                height = itemWidth * 2
            }
        }
    }



    // 适配器类，用于处理每组两个item
    inner class ImageGroupAdapter(data: MutableList<List<CommonProductBean>>?) :
        BaseQuickAdapter<List<CommonProductBean>, BaseViewHolder>(
            0,
            data
        ) {

        /**
         * Builds the column in code because the adapter is given layout id 0. Its width matches
         * itemWidth in bindData only while SPAN_COUNT stays 5.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val context = parent.context
            val verticalLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // 设置父容器尺寸：宽度 1/5 屏幕宽，高度占两行（每行与item宽度相同）
                val itemWidth = getScreenWidth() / 5
                layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth * 2)
                addView(onCreateImageView(context))
                addView(onCreateImageView(context))
            }

            return createBaseViewHolder(verticalLayout)
        }

        override fun convert(holder: BaseViewHolder, item: List<CommonProductBean>) {
            // 获取上下两个ImageView
            val container = holder.itemView as? LinearLayout ?: return
            val imageViews = container.children
            // Child 0 is the top image and child 1 the bottom one. INVISIBLE rather than GONE
            // keeps the empty slot, so a one-product column stays two rows tall.
            imageViews.forEachIndexed { index, view ->
                val productBean = item.getOrNull(index)
                if (productBean != null) {
                    view.visibility = View.VISIBLE
                    // 加载图片
                    bindItemImage(
                        view as? ImageView,
                        productBean
                    )
                } else {
                    // 如果没有数据，隐藏该ImageView
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 创建ImageView，并设置尺寸
     */
    override fun onCreateImageView(context: Context?): ImageView {
        // Makes each image a square one fifth of the screen wide, so two of them exactly fill the
        // column's itemWidth * 2 height.
        return super.onCreateImageView(context).apply {
            val itemWidth = getScreenWidth() / 5
            layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
        }
    }

    // 测量条目高度
    override fun calculateItemHeight(screenWidth: Int): Int {
        return 0
    }

    override fun getColumnCount(): Int {
        return 0
    }

    companion object {
        private const val SPAN_COUNT = 5
    }

    inner class ImageAdapter(data: MutableList<CommonProductBean>?) :
        BaseQuickAdapter<CommonProductBean, BaseViewHolder>(
            0,
            data
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return createBaseViewHolder(onCreateImageView(parent.context))
        }

        override fun convert(holder: BaseViewHolder, item: CommonProductBean) {
            // 处理图片加载
            val imageView = holder.itemView as? ImageView ?: return
            bindItemImage(
                imageView,
                item
            )

        }
    }
}
