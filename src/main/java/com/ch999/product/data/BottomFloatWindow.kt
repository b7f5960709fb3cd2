package com.ch999.product.data

/**
 * The floating window at the bottom of a product detail.
 */
class BottomFloatWindow
