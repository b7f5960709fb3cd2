package com.ch999.product.data;

/**
 * A demo machine's prices, as the show's price page asks for them.
 */
public class ShowPlayPriceBean {
}
