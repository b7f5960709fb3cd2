/*
 * Returns false for a null entity, deposit or appointment stock, or a set purchase limit;
 * otherwise returns buyType's own flag, with null counting as false.
 */
package com.ch999.product.data

fun DetailNoCacheEntity?.shouldShowBuyTypeTab(): Boolean {
    if (this == null) return false
    if (cityStock?.isDepositOrAppointment == true) {
        return false
    }

    if (limitbuy?.isSetLimit == true) {
        return false
    }

    return buyType?.shouldShowBuyTypeTab == true
}
