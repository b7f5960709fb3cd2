package com.ch999.cart.model;

/** The answer to checkGovAddress: whether the address may take the government subsidy. */
public class CheckGovAddressResultBean {
}
