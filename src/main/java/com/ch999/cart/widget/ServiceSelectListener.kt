package com.ch999.cart.widget

import com.ch999.cart.model.CartProductSpecData

/**
 * Told by [PririlixServiceSelectDialog] once the server took the chosen services: one entry a
 * service group, in group order, null where the group was left unchosen.
 */
interface ServiceSelectListener {
    fun onServicesSelected(services: List<CartProductSpecData.PririlixServiceBean.SkuBean?>)
}
