/*
 * Binds second-hand discount goods into square image cards sized so that a fractional number of
 * columns fits the screen width. Each card shows a name, a styled price, an optional image mark
 * and an optional status button. Image marks arrive separately: updateMainImageMark writes them
 * into the beans with matching ids and refreshes only those rows, and convert then shows or hides
 * the mark view. Tapping a card routes to a second-hand detail URL built from the item's id.
 */
package com.ch999.product.adapter

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.data.ProductImageMarkBean
import com.ch999.product.databinding.ItemProductsearchPreferredRecommendBinding
import com.ch999.product.detail.staffmode.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper
import app.userinfo.AppUrls
import kotlin.math.roundToInt

class ProductSearchSecondDiscountGoodAdapter :
    BaseQuickAdapter<ProducListSearchEntity.SecondDiscountGoodBean, BaseViewHolder>(
        R.layout.item_productsearch_preferred_recommend
    ) {

    /**
     * Computed once, on first use, from the screen width: 3.5 columns on phones and 5.5 on
     * tablets. Gaps number the rounded column count plus one, at 10dp each. For example, on a
     * phone 3.5 rounds to 4, giving 5 gaps; at 3x density that is 150px, so a 1080px screen gives
     * (1080 - 150) / 3.5 = 265px.
     */
    private val itemWidth by lazy {
        val columnNum = if (ScreenUtils.isTablet()) 5.5f else 3.5f
        val spaceWidth = (columnNum.roundToInt() + 1) * 10.dpToPx()
        ((context.resources.displayMetrics.widthPixels - spaceWidth) / columnNum).toInt()
    }

    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.SecondDiscountGoodBean) {
        val binding = ItemProductsearchPreferredRecommendBinding.bind(holder.itemView)
        val layoutParams = binding.image.layoutParams
        // Only the image view is sized, and only when its params support margins. Setting width
        // and height to the same itemWidth keeps it square.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
            // Non-first rows get 0 because recycled views would otherwise keep a previous row's
            // margin.
            layoutParams.marginStart = if (holder.absoluteAdapterPosition == 0) 10.dpToPx() else 0
        }
        binding.nameText.text = item.name

        // The price line is an 11dp prefix followed by a bold currency sign and the normalized
        // price.
        SpanUtils.with(binding.priceText)
            .append("到手价 ")
            .setFontSize(11, true)
            .append("¥" + PririlixCommonUtils.normalizePrice(item.price))
            .setBold()
            .create()

        binding.image.loadImage(item.img, R.mipmap.default_log)
        binding.root.setOnClickListener {
            openSecondHandDetail(item, it)
        }
        // The mark path is usually filled in later by updateMainImageMark, so the view stays
        // hidden until the path is non-empty.
        if (!StringUtils2.isEmpty(item.getMainImageMark()))  {
            binding.productImageMark.visibility = View.VISIBLE
            ImageLoaderHelper.loadImage(item.getMainImageMark(), binding.productImageMark)
        } else {
            binding.productImageMark.visibility = View.GONE
        }
        val productStatus = item.getProductStatus()
        // The button appears only when a status exists and its text is non-empty. The safe calls
        // also cover a null status.
        if (productStatus?.text.isNullOrEmpty().not()) {
            binding.statusButton.visibility = View.VISIBLE
            binding.statusButton.text = productStatus?.text
            binding.statusButton.setGradient(productStatus?.gradientColor())
        } else {
            binding.statusButton.visibility = View.GONE
        }
    }

    /**
     * A null list does nothing. For each mark, only the first bean with the same id is updated,
     * and ids not found in data are skipped. The notify position adds headerLayoutCount because
     * adapter positions count header views; the raw data index would refresh the wrong row when a
     * header is present.
     */
    fun updateMainImageMark(list: ArrayList<ProductImageMarkBean>?) {
        if (list != null) {
            for (item in list) {
                val type = item.id
                val position = data.indexOfFirst { it.id == type }
                if(position>=0){
                    data[position].setMainImageMark(item.imagePath)
                    notifyItemChanged(position + headerLayoutCount)
               }
            }
        }
    }

    private fun openSecondHandDetail(item: ProducListSearchEntity.SecondDiscountGoodBean, view: View) {
        UrlNavigator.routeTo(context, "${AppUrls.getBaseUrl()}/secondHand/detail/${item.id}")
    }
}
