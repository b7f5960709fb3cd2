package com.ch999.cart.model;

import java.util.List;

/**
 * The services offered for a product in the cart (order/confirm/getSpec): the service groups with
 * their skus, and the text shown above them.
 */
public class ProductServiceEntity {

    private List<CartProductSpecData.PririlixServiceBean> service;
    private String accessoryText;

    public List<CartProductSpecData.PririlixServiceBean> getService() {
        return service;
    }

    public void setService(List<CartProductSpecData.PririlixServiceBean> service) {
        this.service = service;
    }

    public String getAccessoryText() {
        return accessoryText;
    }

    public void setAccessoryText(String accessoryText) {
        this.accessoryText = accessoryText;
    }
}
