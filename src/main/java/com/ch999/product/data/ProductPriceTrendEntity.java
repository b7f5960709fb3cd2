package com.ch999.product.data;

/**
 * The price trend of one product (ppid), handed to the view as the server sends it.
 */
public class ProductPriceTrendEntity {
}
