/*
 * Builds a vertical list under the shared title bar, then starts one image search whose reply only
 * appends text rows to that list. Success and failure both end in addLine, so the screen shows
 * either the found products, a single "nothing found" row, or a single error row.
 */
package com.ch999.product.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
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
    /**
     * Assigned in onCreate before the search starts, so the callbacks that append to it find it
     * set.
     */
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        title = "识图结果"
        setContentUnderTitleBar(list)
        ImageSearchModel().searchByImage(this, intent.getStringExtra("imgUrl").orEmpty(),
            object : ResultValidatingCallback<ProducListSearchEntity.ProductBean?>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    // A null reply, a reply of another type or a null porductList all become an
                    // empty list, so they end in the "nothing found" row.
                    val products = (response as? ProducListSearchEntity.ProductBean)?.porductList.orEmpty()
                    if (products.isEmpty()) {
                        addLine("没有找到相关商品")
                    }
                    // When the list is empty this adds nothing, leaving only the row added above.
                    products.forEach { addLine("${it.name}  ¥${it.price}") }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // Uses the fixed failure text when the exception or its message is null.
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
