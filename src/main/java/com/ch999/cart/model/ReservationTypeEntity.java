package com.ch999.cart.model;

/**
 * A delivery type that a product can be reserved with (getDeliveryTypes): its type (1 picked up
 * at a store, 2 sent by express, as the confirm page counts them) and its name.
 */
public class ReservationTypeEntity {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
