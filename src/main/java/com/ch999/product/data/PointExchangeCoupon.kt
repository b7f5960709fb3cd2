package com.ch999.product.data

/**
 * The coupons that a product's points can be exchanged for, as the no-cache detail answer holds them.
 */
class PointExchangeCoupon
