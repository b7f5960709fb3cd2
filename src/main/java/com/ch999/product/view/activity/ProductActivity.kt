package com.ch999.product.view.activity

import android.os.Bundle
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.R

/**
 * The screen of the "goods/unsale" route, for a product that is no longer on sale. The first
 * commit holds nothing for its content, so it shows its title.
 */
class ProductActivity : PririlixBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_bare)
        title = "商品已下架"
        findViewById<MDToolbar>(R.id.toolbar)?.apply {
            setBackTitle("")
            setMainTitle(title)
            setOnMenuClickListener { finish() }
        }
    }
}
