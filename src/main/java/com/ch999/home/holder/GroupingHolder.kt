/*
 * Binds a grouping floor row: it shows or hides the whole item, applies the background and an
 * optional top gap, sets the title, then takes the first GroupingFloorBean from the payload to
 * wire the row click and render up to four product cells. Product cells are inflated into
 * layoutGrouping only when their shown count changes; otherwise the existing children are rebound
 * in place. Every click routes the relevant link through UrlNavigator. binding is set in initViews
 * and read with !! everywhere else, so binding data assumes initViews has already received a
 * non-null view.
 */
package com.ch999.home.holder

import android.view.LayoutInflater
import android.view.View
import com.ch999.commonUI.DensityUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemHomestyleGroupingBinding
import com.ch999.home.databinding.ItemRentPushbuyProductBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.GroupingFloorBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 分组楼层
 */
class GroupingHolder(view: View?) : BaseHolder<HomeStyleBean>(view!!) {

    /**
     * Null until initViews binds the item view, so any bind before that throws on the !! accesses.
     */
    private var binding: ItemHomestyleGroupingBinding? = null

    override fun initViews(view: View?) {
        // A null view leaves binding unset.
        view ?: return
        binding = ItemHomestyleGroupingBinding.bind(view)
    }

    override fun bindData(bean: HomeStyleBean?) {
        // A missing bean or payload hides the item and returns early, leaving the previous title,
        // listeners and product cells untouched.
        if (bean == null || bean.`object` == null) {
            setVisibilityState(View.GONE)
            return
        } else {
            setVisibilityState(View.VISIBLE)
        }
        bindBackground(bean.backgroundPicture, bean.backgroundColor)
        //view 相互之间是否存在间距
        val paddingTop = if (bean.hasInterval) DensityUtils.dp2px(binding!!.root.context, 10f) else 0
        // Padding is reset only when the top value differs, keeping the other three sides;
        // hasInterval true gives 10dp in pixels, false gives 0.
        if (binding!!.root.paddingTop != paddingTop) {
            binding!!.root.setPadding(
                binding!!.root.paddingLeft,
                paddingTop,
                binding!!.root.paddingRight,
                binding!!.root.paddingBottom
            )
        }
        binding!!.tvTitle.text = bean.title
        // The safe cast yields null when the payload is not an ArrayList, and then neither the
        // click listener nor the products are set; only the first group is used.
        val result = bean.`object` as? ArrayList<GroupingFloorBean>
        result?.getOrNull(0)?.let { value ->
            binding!!.root.setOnClickListener { openFloorLink(this, value, it) }
            renderProducts(value.product)
        }
    }

    private fun renderProducts(list: List<GroupingFloorBean.ProductBean>?) {
        // An empty or null product list hides the whole item, title included, not just the product
        // row.
        if (list.isNullOrEmpty()) {
            setVisibilityState(View.GONE)
        } else {
            setVisibilityState(View.VISIBLE)
            // Product views are inflated again only when the shown product count changes; other
            // binds reuse the existing children instead of adding more.
            if (binding!!.layoutGrouping.childCount != minOf(list.size, 4)) {
                binding!!.layoutGrouping.removeAllViews()
                list.forEachIndexed { index, bean ->
                    if (index < 4) {
                        val pushBuyBinding = ItemRentPushbuyProductBinding.inflate(
                            LayoutInflater.from(binding!!.root.context),
                            binding!!.layoutGrouping,
                            false
                        )
                        ImageLoaderHelper.loadImageWithPlaceholder(
                            bean.imagePath,
                            pushBuyBinding.ivProduct,
                            R.mipmap.default_log
                        )
                        // Price text is the description prefixed with ¥, sized through
                        // UiHelper.applyPriceSymbolSize with 10.
                        pushBuyBinding.tvPrice.text = UiHelper.applyPriceSymbolSize("¥" + bean.description, 10)
                        // This layout shows only image and price, so name and tag are hidden.
                        pushBuyBinding.tvProductName.visibility = View.GONE
                        pushBuyBinding.tvProductTag.visibility = View.GONE
                        pushBuyBinding.root.setOnClickListener {
                            openChildProductLink(pushBuyBinding, bean, it)
                        }
                        binding!!.layoutGrouping.addView(pushBuyBinding.root)
                    }
                }
            } else {
                // Rebinding covers the existing children, which match the shown products one to
                // one.
                for (i in 0 until binding!!.layoutGrouping.childCount) {
                    val view = binding!!.layoutGrouping.getChildAt(i) ?: continue
                    // Binds to the child's existing views instead of inflating new ones.
                    val itemBinding = ItemRentPushbuyProductBinding.bind(view)
                    list.getOrNull(i)?.let { bean ->
                        itemBinding.tvPrice.text = UiHelper.applyPriceSymbolSize("¥" + bean.description, 10)
                        itemBinding.tvProductName.visibility = View.GONE
                        itemBinding.tvProductTag.visibility = View.GONE
                        itemBinding.root.setOnClickListener { openProductLink(itemBinding, bean, it) }
                        ImageLoaderHelper.loadImageWithPlaceholder(
                            bean.imagePath,
                            itemBinding.ivProduct,
                            R.mipmap.default_log
                        )
                    }
                }
            }
        }
    }

    private fun openChildProductLink(
        childBinding: ItemRentPushbuyProductBinding,
        productBean: GroupingFloorBean.ProductBean,
        view: View
    ) {
        UrlNavigator.routeTo(childBinding.root.context, productBean.link)
    }

    private fun openProductLink(
        childBinding: ItemRentPushbuyProductBinding,
        product: GroupingFloorBean.ProductBean,
        view: View
    ) {
        UrlNavigator.routeTo(childBinding.root.context, product.link)
    }

    /**
     * Uses the context of layoutHeader, reached through the holder passed in.
     */
    private fun openFloorLink(holder: GroupingHolder, groupingFloor: GroupingFloorBean, view: View) {
        UrlNavigator.routeTo(holder.binding!!.layoutHeader.context, groupingFloor.link)
    }
}
