package com.ch999.cart.model;

/** A delivery type that a product can be reserved with (getDeliveryTypes). */
public class ReservationTypeEntity {
}

