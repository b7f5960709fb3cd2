package com.ch999.product.view.activity

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.data.ProductWaterFallBean
import com.ch999.product.databinding.ActivityRecommendProductWaterfallBinding
import com.ch999.product.viewmodel.ProductWaterWallViewModel

/**
 * The products recommended beside the product of the route's "ppid", in a two-column waterfall
 * loaded by ProductWaterWallViewModel; a product is put into the cart when tapped.
 */
class RecommendProductWaterfallActivity : PririlixBaseActivity() {
    private lateinit var binding: ActivityRecommendProductWaterfallBinding
    private val products = mutableListOf<ProductWaterFallBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendProductWaterfallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        val viewModel = ViewModelProvider(this)[ProductWaterWallViewModel::class.java]
        binding.waterfallList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.waterfallList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = products[position]
                (holder.itemView as TextView).text = item.ppid
                holder.itemView.setOnClickListener { viewModel.addToCart(this@RecommendProductWaterfallActivity, item.ppid.orEmpty()) }
            }

            override fun getItemCount() = products.size
        }
        viewModel.resultWaterfall.observe(this) { result ->
            if (result.isSucc) {
                products.addAll(result.data.orEmpty())
                binding.waterfallList.adapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.resultAddToCart.observe(this) { result ->
            Toast.makeText(this, if (result.isSucc) "已加入购物车" else result.msg, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadWaterfall(this, intent.getStringExtra("ppid").orEmpty())
    }
}
