package com.ch999.cart.model;

/** The user's receive address near a position (member/getAddressByLocation). */
public class AddressBeanByLocation {
}
