package com.ch999.cart.model;

/** An address that matches a typed keyword (member/getAddressByKeyword). */
public class AddressByKeywordBean {
}
