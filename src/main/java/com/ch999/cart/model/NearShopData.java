package com.ch999.cart.model;

/** A store near the user (getNearShops). */
public class NearShopData {
}
