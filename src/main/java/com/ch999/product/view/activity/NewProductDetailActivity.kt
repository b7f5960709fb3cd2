package com.ch999.product.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.helper.ProductChosenDialogHelper
import com.ch999.product.model.ProductDetailModel
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * The product detail of the route's "ppid": the product's name and price from its static detail,
 * its skus (each ppid, marked when on back order), the spec chooser (ProductChosenDialogHelper), whose
 * pick makes another sku the one shown, and add-to-cart, which puts one of the shown sku into the
 * cart through ProductDetailModel.buyProducts.
 */
open class NewProductDetailActivity : PririlixBaseActivity() {
    private lateinit var nameText: TextView
    private lateinit var priceText: TextView
    private lateinit var skusText: TextView
    private lateinit var chosenText: TextView
    private val model = ProductDetailModel()
    private var ppid: String? = null
    private var skus: List<ProductSkusBean> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        nameText = findViewById<TextView>(R.id.tv_product_name)!!
        priceText = findViewById<TextView>(R.id.tv_product_price)!!
        skusText = findViewById<TextView>(R.id.tv_product_skus)!!
        chosenText = findViewById<TextView>(R.id.tv_product_chosen)!!
        ppid = intent.getStringExtra("ppid")
        findViewById<Button>(R.id.btn_add_cart)?.setOnClickListener {
            model.buyProducts(this, ppid, null, null, null, 1, null, null, 0, null, null,
                object : ResultValidatingCallback<String>(this, HttpCallback()) {
                    override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                        Toast.makeText(this@NewProductDetailActivity, "已加入购物车", Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        Toast.makeText(this@NewProductDetailActivity, e?.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }
        findViewById<TextView>(R.id.tv_product_chosen)?.setOnClickListener { showSpecChooser() }
        loadDetail()
    }

    /** Opens the spec chooser of the shown sku; the sku picked there becomes the one shown. */
    private fun showSpecChooser() {
        model.changeProductSpec(this, ppid, null, null,
            object : ResultValidatingCallback<ProductSpecEntity>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    val spec = response as? ProductSpecEntity ?: return
                    ProductChosenDialogHelper(this@NewProductDetailActivity, DetailNoCacheEntity(), spec, skus) { chosen, _ ->
                        ppid = chosen
                        loadDetail()
                    }.show()
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    Toast.makeText(this@NewProductDetailActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun loadDetail() {
        model.fetchDetailStatic(this, ppid, null,
            object : ResultValidatingCallback<DetailStaticEntity>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    val entity = response as? DetailStaticEntity ?: return
                    nameText.text = entity.productName
                    priceText.text = "¥" + entity.price
                    chosenText.text = "已选：" + entity.productName
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    nameText.text = e?.message
                }
            })
        model.fetchSkus(this, ppid, null, null,
            object : ResultValidatingCallback<List<ProductSkusBean?>>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    @Suppress("UNCHECKED_CAST")
                    skus = (response as? List<ProductSkusBean?> ?: return).filterNotNull()
                    // stockStatus 5 is a sku on back order
                    skusText.text = skus.joinToString(" / ") {
                        if (it.stockStatus == 5) "${it.ppid}(缺货)" else it.ppid.toString()
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    skusText.text = e?.message
                }
            })
    }
}
