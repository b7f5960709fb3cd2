package com.ch999.product.data

/**
 * The government coupon window of a product's detail page, as the no-cache detail answer holds it.
 */
class GovernmentCouponWindowBean
