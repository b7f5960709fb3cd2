package com.ch999.product.helper

/**
 * One of the product detail's base menus (the floor menus that the detail screen validates).
 */
class ProductBaseMenus
