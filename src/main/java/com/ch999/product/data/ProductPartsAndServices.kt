package com.ch999.product.data

/**
 * The parts and services sold with the product.
 */
data class ProductPartsAndServices(var parts: List<String>? = null, var services: List<String>? = null)
