package com.ch999.product.data

/**
 * The floating window at the bottom of a product's detail page, as the no-cache detail answer holds it.
 */
class BottomFloatWindow
