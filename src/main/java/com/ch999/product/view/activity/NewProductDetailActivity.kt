package com.ch999.product.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.R
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.model.ProductDetailModel
import com.ch999.product.viewmodel.ProductDetailActivityViewModel
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * The product detail of the route's "ppid": the product's name and price from its static detail,
 * and add-to-cart, which puts one of it into the cart through ProductDetailActivityViewModel.
 */
open class NewProductDetailActivity : PririlixBaseActivity() {
    private lateinit var nameText: TextView
    private lateinit var priceText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        nameText = findViewById<TextView>(R.id.tv_product_name)!!
        priceText = findViewById<TextView>(R.id.tv_product_price)!!
        val ppid = intent.getStringExtra("ppid")
        val viewModel = ViewModelProvider(this)[ProductDetailActivityViewModel::class.java]
        viewModel.resultAddCart.observe(this) { result ->
            Toast.makeText(this, if (result.isSucc) "已加入购物车" else result.msg, Toast.LENGTH_SHORT).show()
        }
        findViewById<Button>(R.id.btn_add_cart)?.setOnClickListener {
            viewModel.addToCart(this, ppid, null, null, null, 1, null, null, null, 0, null)
        }
        ProductDetailModel().fetchDetailStatic(this, ppid, null,
            object : ResultValidatingCallback<DetailStaticEntity>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    val entity = response as? DetailStaticEntity ?: return
                    nameText.text = entity.productName
                    priceText.text = "¥" + entity.price
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    nameText.text = e?.message
                }
            })
    }
}
