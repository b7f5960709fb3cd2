package com.ch999.cart.model;

import java.util.ArrayList;
import java.util.List;

/** The body of order/queryCartActivePriceInfo: the selected products of each cart. */
public class CartArrivalBody {
    private List<CartInfo> cartList = new ArrayList<>();

    public List<CartInfo> getCartList() {
        return cartList;
    }
}
