/*
 * setProductData stores the points rule and the hint that every later bind uses, and merges drafts
 * into the beans. Each bind then wires its star, expand, text, tag and picture handlers straight
 * onto the row's ProductCommentBean, so edits live in those beans and the caller reads them back
 * from data. canEditAll and commented are read only at bind time.
 */
package com.ch999.order.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.order.R
import com.ch999.order.databinding.FragmentEvaluateGoodsItemBinding
import com.ch999.order.model.bean.PicSelectEvaluateBean
import com.ch999.order.model.bean.ProductArgsBean
import com.ch999.order.model.bean.ProductCommentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The products of an order to evaluate, one row each: picture and name, the stars (a tap on the
 * n-th star gives n), and, when the row is open, the text, the tags offered and the pictures.
 * [onExpandChanged] hears a row opened or closed, [onPicAction] a picture to add (true) or one
 * removed (false) for the row at that position, [onInputChanged] the text's focus and length.
 */
class GoodsEvaluateAdapter(
    private val onExpandChanged: (Boolean) -> Unit,
    private val onPicAction: (Boolean, Int) -> Unit,
    private val onInputChanged: (Boolean, Int) -> Unit,
) : BaseQuickAdapter<ProductCommentBean, BaseViewHolder>(R.layout.fragment_evaluate_goods_item) {

    private var canEditAll = true
    /**
     * A row is locked only when canEditAll is false and commented is true.
     */
    private var commented = false
    private var args: ProductArgsBean? = null

    fun setCanEditAll(canEditAll: Boolean) {
        this.canEditAll = canEditAll
    }

    fun setCommented(commented: Boolean) {
        this.commented = commented
    }

    fun setProductData(bean: ProductArgsBean, localProductExpanded: Boolean, products: MutableList<ProductCommentBean>) {
        args = bean
        if (localProductExpanded) {
            products.forEach { it.isEvaluateExpand = true }
        }
        // A draft's text and tags come back into the rows.
        products.forEach { product ->
            product.localContent?.let { local ->
                if (product.content.isEmpty()) product.content = local.content
                // Draft text fills only an empty content, but draft tags replace the product's own
                // tags whenever the draft has any.
                if (local.tags != null) product.tags = local.tags
            }
            // A product with any score, for example 3, gets star point 1, and one with score 0
            // gets 0; updatePoint then recomputes from the trimmed text length and the rule.
            product.setStarPoint(if (product.score > 0) 1 else 0)
            product.updatePoint(product.content.trim().length, bean.pointsRule)
        }
        // The beans themselves are handed over, so edits made in the rows show up in the caller's
        // objects.
        setList(products)
    }

    /** Adds a picked picture to the product at [index]. */
    fun addPicture(index: Int, picBean: PicSelectEvaluateBean) {
        // An out-of-range index or a null files list drops the picture without notice, and no row
        // is notified here.
        data.getOrNull(index)?.files?.add(picBean)
    }

    override fun convert(holder: BaseViewHolder, item: ProductCommentBean) {
        val binding = FragmentEvaluateGoodsItemBinding.bind(holder.itemView)
        // This is the index into data without the header rows; the star and picture callbacks
        // report this value as captured at bind time.
        val position = holder.absoluteAdapterPosition - headerLayoutCount
        val product = binding.layoutProduct
        product.tvProductName.text = item.productName
        product.tvProductCount.text = item.productColor
        ImageLoaderHelper.loadImage(item.productImg, product.goodsHeadImg)
        product.crbGoodsBar.setStar(item.score.toFloat())
        product.evaluateFraction.text = if (item.score > 0) "${item.score}分" else ""
        val editable = canEditAll || !commented
        for (i in 0 until product.crbGoodsBar.childCount) {
            product.crbGoodsBar.getChildAt(i).setOnClickListener {
                if (!editable) return@setOnClickListener
                // Child i is star i+1: a tap on the third child sets score 3 and star point 1.
                item.score = i + 1
                item.setStarPoint(1)
                item.updatePoint(item.content.trim().length, args?.pointsRule)
                notifyItemChanged(holder.absoluteAdapterPosition)
                // The star change is reported like a picture removal, false with this row's index,
                // after the points are updated.
                onPicAction(false, position)
            }
        }
        product.btnEvaluateExpand.text = if (item.isEvaluateExpand) "收起" else "展开"
        product.btnEvaluateExpand.setOnClickListener {
            item.isEvaluateExpand = !item.isEvaluateExpand
            notifyItemChanged(holder.absoluteAdapterPosition)
            onExpandChanged(item.isEvaluateExpand)
        }
        binding.bottomGroup.visibility = if (item.isEvaluateExpand) View.VISIBLE else View.GONE
        // The text, the tags and the pictures follow the bottom group, so all of them show only
        // while the row is open.
        binding.multiEditText.visibility = binding.bottomGroup.visibility
        binding.cameraRecyclerView.visibility = binding.bottomGroup.visibility
        binding.recyclerViewForecast.visibility = binding.bottomGroup.visibility

        // The text watcher of a recycled row is dropped before the row takes this product's text.
        (binding.multiEditText.tag as? TextWatcher)?.let { binding.multiEditText.removeTextChangedListener(it) }
        // setText runs while the old watcher is removed and the new one is not yet added, so
        // filling the field neither writes into another product's content nor fires
        // onInputChanged.
        binding.multiEditText.setText(item.content)
        binding.multiEditText.hint = args?.productExplain2 ?: ""
        binding.multiEditText.isEnabled = editable
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.content = s?.toString() ?: ""
                item.updatePoint(item.content.trim().length, args?.pointsRule)
                // Every change reports focus as true with the trimmed length; for example, "  ab "
                // gives 2.
                onInputChanged(true, item.content.trim().length)
            }
        }
        binding.multiEditText.addTextChangedListener(watcher)
        binding.multiEditText.tag = watcher
        binding.multiEditText.setOnFocusChangeListener { _, hasFocus ->
            onInputChanged(hasFocus, item.content.trim().length)
        }

        // A product without tags gets an empty list that is not stored back in the bean; taps on a
        // locked row change nothing.
        binding.recyclerViewForecast.adapter = GoodsEvaluateForecastAdapter(item.tags ?: mutableListOf()) { tag ->
            if (editable) tag.isLocalSelected = !tag.isLocalSelected
        }

        binding.cameraRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // An add is only reported, so the caller can pick a picture and return it through
        // addPicture; a removal recomputes the points before it is reported.
        binding.cameraRecyclerView.adapter =
            PicSelectEvaluateAdapter(context, binding.cameraRecyclerView, item.files) { isAdd, _ ->
                if (isAdd) {
                    onPicAction(true, position)
                } else {
                    item.updatePoint(item.content.trim().length, args?.pointsRule)
                    onPicAction(false, position)
                }
            }
    }
}
