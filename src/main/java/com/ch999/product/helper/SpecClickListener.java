/*
 * Holds the bindings, views, entities and callback that one spec radio button's click needs, and
 * on click forwards them with the clicked view to the static
 * ProductChosenDialogHelper.onSpecClick. All twelve fields are final and assigned once in the
 * constructor, so each listener stays tied to the spec row and package it was created for.
 * Rebinding a row to other data needs a new listener.
 */
package com.ch999.product.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.jiujibase.data.ProductNewPackageBean;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.data.ProductSpecEntity;
import com.ch999.product.databinding.ItemProductDetailSpecLayoutBinding;
import com.ch999.product.databinding.RadiobuttonProductSpecBinding;

public final class SpecClickListener implements View.OnClickListener {
    public final ProductChosenDialogHelper helper;
    public final ItemProductDetailSpecLayoutBinding binding;
    public final RadiobuttonProductSpecBinding radioBinding;
    public final ProductNewPackageBean newPackage;
    public final ProductSpecEntity spec;
    public final ViewGroup container;
    public final TextView priceView;
    public final TextView stockView;
    public final RoundButton button;
    public final LinearLayout layout;
    /**
     * Passed through untouched; this class never invokes the callback itself.
     */
    public final ConfirmSelectionCallback item;
    public final String specName;

    public SpecClickListener(ProductChosenDialogHelper helper, ItemProductDetailSpecLayoutBinding binding, RadiobuttonProductSpecBinding radioBinding, ProductNewPackageBean newPackage, ProductSpecEntity spec, ViewGroup container, TextView priceView, TextView stockView, RoundButton button, LinearLayout layout, ConfirmSelectionCallback item, String specName) {
        this.helper = helper;
        this.binding = binding;
        this.radioBinding = radioBinding;
        this.newPackage = newPackage;
        this.spec = spec;
        this.container = container;
        this.priceView = priceView;
        this.stockView = stockView;
        this.button = button;
        this.layout = layout;
        this.item = item;
        this.specName = specName;
    }

    @Override
    public final void onClick(View v) {
        // Order must match onSpecClick's parameter list exactly; several neighbours share a type
        // (two bindings, two TextViews), so a swapped pair would still compile but reach the wrong
        // views.
        ProductChosenDialogHelper.onSpecClick(helper, binding, radioBinding, newPackage, spec, container, priceView, stockView, button, layout, item, specName, v);
    }
}
