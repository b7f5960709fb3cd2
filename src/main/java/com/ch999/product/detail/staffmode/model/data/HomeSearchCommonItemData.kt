package com.ch999.product.detail.staffmode.model.data

/**
 * A product row of the staff-mode search list (package tabs, package products, titles).
 */
abstract class HomeSearchCommonItemData : HomeSearchItemData()
