package com.ch999.product.data

/**
 * The tip of a price discount on a product's detail page.
 */
class ProductPromotionTipsData
