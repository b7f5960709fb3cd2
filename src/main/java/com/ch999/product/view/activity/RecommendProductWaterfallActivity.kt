/*
 * onCreate binds the page, gets the view model and sets the list, then observes three results
 * before asking for the products of the "ppid" extra. Loaded products are appended to the adapter,
 * which binds one page per product. Its buttons call the view model, whose add-to-cart and buy
 * results come back through the observers as a toast or, for a successful buy, the confirm route.
 * The view model is shared state between the adapter's click handlers and onCreate.
 */
package com.ch999.product.view.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import app.userinfo.RoutePaths
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.R
import com.ch999.product.data.ProductWaterFallBean
import com.ch999.product.databinding.ActivityRecommendProductWaterfallBinding
import com.ch999.product.databinding.ItemProductWaterfallImageBinding
import com.ch999.product.databinding.ItemRecommendProductWaterfallBinding
import com.ch999.product.helper.WaterFallTagHelper
import com.ch999.product.viewmodel.ProductWaterWallViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The products recommended beside the product of the route's "ppid", loaded by
 * ProductWaterWallViewModel: one page (ItemRecommendProductWaterfallBinding) a product, with its
 * pictures (ItemProductWaterfallImageBinding), name, price, hint tag (WaterFallTagHelper) and the
 * add-to-cart and buy footer; a product bought goes on to the confirm page.
 */
class RecommendProductWaterfallActivity : PririlixBaseActivity() {
    private lateinit var binding: ActivityRecommendProductWaterfallBinding
    /**
     * The adapter's buttons read it when clicked; it is set in onCreate before any product reaches
     * the adapter.
     */
    private lateinit var viewModel: ProductWaterWallViewModel

    private val adapter = object : BaseQuickAdapter<ProductWaterFallBean, BaseViewHolder>(R.layout.item_recommend_product_waterfall) {
        override fun convert(holder: BaseViewHolder, item: ProductWaterFallBean) {
            // The binding is built from the recycled item view each time, and every field is set
            // again, so a reused page keeps nothing from its last product.
            val page = ItemRecommendProductWaterfallBinding.bind(holder.itemView)
            page.productName.text = item.productName
            page.tvCurrentPrice.text = "¥${item.price.orEmpty()}"
            // Only the single imagePath is shown; a null path gives a pager with no pages.
            page.productImagePager.viewPager2.adapter = ImageAdapter(listOfNotNull(item.imagePath))
            // Only the first loaded hint tag is shown; a null or empty tag list hides the hint.
            val hintTag = item.loadedHintTags?.firstOrNull()
            page.tvProductCouponHint.text = hintTag?.text
            page.tvProductCouponHint.visibility = if (hintTag == null) View.GONE else View.VISIBLE
            // A null ppid is sent as an empty string.
            page.addToCart.setOnClickListener { viewModel.addToCart(context, item.ppid.orEmpty()) }
            page.buyNow.setOnClickListener { viewModel.buyNow(context, item) }
        }
    }

    /** A product's pictures, one cell each. */
    private class ImageAdapter(val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_waterfall_image, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ImageLoaderHelper.loadImage(images[position], ItemProductWaterfallImageBinding.bind(holder.itemView).image)
        }

        override fun getItemCount() = images.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendProductWaterfallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        // Scoped to this activity, so the view model and its results outlive a configuration
        // change.
        viewModel = ViewModelProvider(this)[ProductWaterWallViewModel::class.java]
        binding.waterfallList.layoutManager = LinearLayoutManager(this)
        binding.waterfallList.adapter = adapter
        // addData appends, so each successful result adds its products below the ones already
        // shown.
        viewModel.resultWaterfall.observe(this) { result ->
            if (result.isSucc) {
                val products = result.data.orEmpty()
                adapter.addData(products)
                // Runs after addData, so the products are already in the adapter when the helper
                // gets them.
                WaterFallTagHelper.bindTags(products, adapter)
            } else {
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
            }
        }
        // Success and failure both show only the server message.
        viewModel.resultAddToCart.observe(this) { result ->
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
        }
        viewModel.resultBuyNow.observe(this) { result ->
            if (result.isSucc) {
                // The basket line bought and its confirm type, as the view model pairs them.
                val order = Bundle().apply { putString("id", result.data.first); putString("type", result.data.second) }
                // Opens the confirm page with the line id and type bundled above.
                RouterHelper.RouterBuilder().setPath(RoutePaths.PAY_CONFIRM).setBundle(order).setContext(this).go()
            } else {
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
            }
        }
        // Requested last, after all three observers are attached.
        viewModel.loadWaterfall(this, intent.getStringExtra("ppid").orEmpty())
    }
}
