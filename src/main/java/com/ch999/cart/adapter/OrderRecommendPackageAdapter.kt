/*
 * Shows recommended product packages for an order as rows, each with a package title, a tag, a
 * horizontal list of product cards and a combined price line. Only the first row shows the shared
 * header (background image, title, tip) from the passed OrderRecommendGroupInfo. Taps on a row's
 * buy button and on a product card go to PackageCallback. The product card width is computed once,
 * lazily, and reused by every nested product adapter through the inner class.
 */
package com.ch999.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.blankj.utilcode.util.SpanUtils
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemOrderRecommendPackageBinding
import com.ch999.cart.databinding.ItemOrderRecommendProductBinding
import com.ch999.cart.model.OrderRecommendGroupInfo
import com.ch999.cart.model.OrderRecommendGroupInfo.Goods
import com.ch999.cart.model.OrderRecommendGroupInfo.GroupInfo
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.parseDouble
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import v2.ImageLoader

class OrderRecommendPackageAdapter(
    private val info: OrderRecommendGroupInfo,
    private val callBack: PackageCallback,
) : PririlixViewBindingAdapter<ItemOrderRecommendPackageBinding, GroupInfo>(info.groupInfoList) {

    init {
        // The buy button must be registered as a child click view for the listener below to fire.
        // The listener's position indexes this outer adapter's package list.
        addChildClickViewIds(R.id.btnBuy)
        setOnItemChildClickListener { _, _, position ->
            callBack.onBuy(data[position])
        }
    }

    // Product card width: screen width minus spacing, divided by (columns + 0.5)
    private val itemWith: Int by lazy {
        // Tablets use 6 columns, phones 3. For example, on a 1080 px phone where 24 dp is 72 px,
        // each card is (1080 - 92) / 3.5 = 282 px. The 20 is added as raw pixels, not dp.
        val col = if (ScreenUtils.isTablet()) 6 else 3
        ((com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - ((col * 8).dpToPx() + 20)) / (col + 0.5)).toInt()
    }

    override fun bindItem(binding: ItemOrderRecommendPackageBinding, item: GroupInfo) {
        // The position comes from indexOf, not from the holder, so any item equal to the first
        // entry would also get the header.
        val position = data.indexOf(item)
        binding.groupTitle.visibility = if (position == 0) View.VISIBLE else View.GONE
        if (position == 0) {
            ImageLoader.load(binding.headerBg, info.recommendBgImg)
            binding.tvTitle.text = info.recommendTitle
            binding.tvTitleDesc.text = info.recommendTip
        }
        binding.tvPackageTitle.text = item.name
        binding.tvPackageTag.setTextOrHide(item.tag)

        // A new nested adapter is built on every bind. Its item click maps the inner position to
        // the goods and adds the outer package's groupId.
        binding.rvProducts.adapter = OrderRecommendProductAdapter(item.goodsList).let {
            it.setOnItemClickListener { _, _, position ->
                it.getItem(position).let { goods ->
                    callBack.onGoodsClick(goods.ppid, goods.id, item.groupId)
                }
            }
            it
        }


        // For example, 3 goods priced 299 with reducedPrice 50 give "共3件，总价¥299，已省50元". Only the ¥
        // segment is red and bold, because the styling applies to the last appended part. A null
        // goodsList counts as 0.
        val span = SpanUtils.with(binding.tvPackagePrice)
            .append("共")
            .append("${item.goodsList?.size ?: 0}")
            .append("件，总价").append("¥${item.price}").setForegroundColor(context.getColorCompat(R.color.es_red1)).setBold()
        if (item.reducedPrice?.isNotEmpty()==true) {
            span.append("，已省").append("${item.reducedPrice}").append("元")
        }
        span.create()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemOrderRecommendPackageBinding {
        return ItemOrderRecommendPackageBinding.inflate(inflater, parent, false)
    }

    inner class OrderRecommendProductAdapter(data: List<Goods>?) :
        PririlixViewBindingAdapter<ItemOrderRecommendProductBinding, Goods>(data?.toMutableList()) {

        override fun bindItem(binding: ItemOrderRecommendProductBinding, item: Goods) {
            (binding.root.layoutParams as MarginLayoutParams).apply {
                // The first card gets a 10 dp start margin and the others 8 dp. Only the last card
                // gets a 10 dp end margin, so a single card gets 10 dp on both sides.
                val position = data.indexOf(item)
                marginStart =
                    if (position == 0) 10.dpToPx() else 8.dpToPx()
                marginEnd =
                    if (position == data.size - 1) 10.dpToPx() else 0
            }
            ImageLoader.loadWithPlaceholder(binding.ivProduct, item.picUrl, R.mipmap.default_log)
            binding.tvName.text = item.name

            SpanUtils.with(binding.tvPrice)
                .append("¥${item.price}").setFontSize(14, true).setForegroundColor(context.getColorCompat(R.color.es_red1)).setBold()
                .also { span ->
                    if (item.originalPrice.parseDouble() > item.price.parseDouble()) {
                        // The struck-through original price appears only when it parses higher
                        // than the current price, for example "¥199 ¥249".
                        span.append(" ").append("¥${item.originalPrice}")
                            .setForegroundColor(context.getColorCompat(R.color.color_999)).setStrikethrough()
                    }
                }.create()
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemOrderRecommendProductBinding {
            return ItemOrderRecommendProductBinding.inflate(inflater, parent, false).also {
                // Inflating with the parent supplies layoutParams, so the shared width can be set
                // here once per card.
                it.root.layoutParams.width = itemWith
            }
        }
    }

    interface PackageCallback {
        fun onBuy(item: GroupInfo)
        /**
         * groupGoodId receives the goods' id, and groupItemId receives the package's groupId.
         */
        fun onGoodsClick(ppid: Int, groupGoodId: Int, groupItemId: Int)
    }
}
