package com.ch999.product.data

/**
 * The stores that hold the product in stock.
 */
data class ShopListData(var list: MutableList<DetailNoCacheEntity.ShopStockBean.ShopListBean>? = null)
