/*
 * Captures at construction everything a distribution option's click needs, then forwards it with
 * the clicked view to the static ProductChosenDialogHelper.onDistributionClick. All eight fields
 * are final and set once, so the handler always receives the views and entities that existed when
 * this listener was built.
 */
package com.ch999.product.helper;

import android.view.View;
import android.widget.TextView;

import com.ch999.product.data.DetailNoCacheEntity;

import java.util.List;

public final class DistributionClickListener implements View.OnClickListener {
    public final ProductChosenDialogHelper helper;
    public final DetailNoCacheEntity.DistributionBean distribution;
    /**
     * Raw List, so no element type is checked here; it is handed on exactly as received.
     */
    public final List sellers;
    public final View[] priceViews;
    public final TextView[] stockViews;
    public final TextView titleView;
    public final View contentView;
    public final DetailNoCacheEntity product;

    public DistributionClickListener(ProductChosenDialogHelper helper, DetailNoCacheEntity.DistributionBean distribution, List sellers, View[] priceViews, TextView[] stockViews, TextView titleView, View contentView, DetailNoCacheEntity product) {
        this.helper = helper;
        this.distribution = distribution;
        this.sellers = sellers;
        this.priceViews = priceViews;
        this.stockViews = stockViews;
        this.titleView = titleView;
        this.contentView = contentView;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // Arguments follow constructor order with the clicked view last; any change to
        // onDistributionClick's parameter order must be mirrored here.
        ProductChosenDialogHelper.onDistributionClick(this.helper, this.distribution, this.sellers, this.priceViews, this.stockViews, this.titleView, this.contentView, this.product, view);
    }
}
