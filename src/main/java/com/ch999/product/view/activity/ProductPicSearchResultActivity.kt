package com.ch999.product.view.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.model.ImageSearchModel
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * The products found for a picture: the picture at "imgUrl" is searched through ImageSearchModel
 * and each found product is listed with its price.
 */
class ProductPicSearchResultActivity : PririlixBaseActivity() {
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        title = "识图结果"
        // The theme draws no title: the page's bar shows it with the way back, the products below it.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(MDToolbar(context).apply {
                setMainTitle(title)
                setOnMenuClickListener { finish() }
            })
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        ImageSearchModel().searchByImage(this, intent.getStringExtra("imgUrl").orEmpty(),
            object : ResultValidatingCallback<ProducListSearchEntity.ProductBean?>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    val products = (response as? ProducListSearchEntity.ProductBean)?.porductList.orEmpty()
                    if (products.isEmpty()) {
                        addLine("没有找到相关商品")
                    }
                    products.forEach { addLine("${it.name}  ¥${it.price}") }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    addLine(e?.message ?: "识图失败")
                }
            })
    }

    private fun addLine(text: String) {
        list.addView(TextView(this).apply {
            this.text = text
            setPadding(32, 24, 32, 24)
        })
    }
}
