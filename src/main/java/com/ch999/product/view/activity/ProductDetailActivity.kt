package com.ch999.product.view.activity

/**
 * The older product detail screen, which the login guard still names: it shows the same detail
 * as NewProductDetailActivity.
 */
class ProductDetailActivity : NewProductDetailActivity()
