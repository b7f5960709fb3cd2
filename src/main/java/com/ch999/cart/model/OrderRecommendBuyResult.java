package com.ch999.cart.model;

/**
 * The answer of adding a recommended package to an order (orderAddGroupRecord/addGroup); its
 * callers read only whether it succeeded.
 */
public class OrderRecommendBuyResult {
}
