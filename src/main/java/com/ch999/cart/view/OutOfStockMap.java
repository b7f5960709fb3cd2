/*
 * Map carrying one "outOfStock" entry, computed once at construction from the fragment's backorder
 * check.
 */
package com.ch999.cart.view;

import com.ch999.cart.model.CartProductSpecData;

import java.util.HashMap;
import java.util.List;

class OutOfStockMap extends HashMap {
    final CartInfoFragment fragment;
    final CartProductSpecData.SkuBean skuBean;
    final int index;
    final List skusBeans;

    OutOfStockMap(CartInfoFragment cartInfoFragment, CartProductSpecData.SkuBean skuBean, int i, List backOrderSkuBeans) {
        this.fragment=cartInfoFragment;
        this.skuBean=skuBean;
        this.index=i;
        this.skusBeans=backOrderSkuBeans;

        // index must lie within skuBean's list; the ppid at that position is checked against the
        // given backorder SKUs.
        put("outOfStock",fragment.isBackorder(skuBean.getList().get(index).getPpid(),skusBeans));
    }

}
