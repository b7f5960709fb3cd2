package com.ch999.product.data

/**
 * The tip shown with a product detail's discounted price.
 */
class ProductPromotionTipsData
