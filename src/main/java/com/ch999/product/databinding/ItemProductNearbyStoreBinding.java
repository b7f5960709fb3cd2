/*
 * Builds a typed handle on the nearby-store item layout. inflate creates the view tree from
 * R.layout.item_product_nearby_store and passes its root to bind. bind looks up five child views
 * by id and stores them with the root in final fields. Callers either inflate a new tree or bind a
 * root they already have, then read the public fields to fill in the row. Each binding is fixed to
 * the one view tree it was built from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductNearbyStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundButton button;
    @NonNull
    public final TextView nearTitle;
    @NonNull
    public final TextImageView shopView;
    @NonNull
    public final TextImageView openTimeView;
    @NonNull
    public final TextView stockText;

    private ItemProductNearbyStoreBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton button, @NonNull TextView nearTitle, @NonNull TextImageView shopView, @NonNull TextImageView openTimeView, @NonNull TextView stockText) {
        this.rootView = rootView;
        this.button = button;
        this.nearTitle = nearTitle;
        this.shopView = shopView;
        this.openTimeView = openTimeView;
        this.stockText = stockText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null, the root is not attached to anything and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done by hand below, so when attachToParent is true
        // the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_product_nearby_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductNearbyStoreBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed. For
        // example, if iv_product_chosen_realMachine is found but near_title is not, id is
        // R.id.near_title when the block exits, and the message names near_title.
        missingId: {
            id = R.id.iv_product_chosen_realMachine;
            RoundButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.near_title;
            TextView nearTitle = ViewBindings.findChildViewById(rootView, id);
            if (nearTitle == null) {
                break missingId;
            }

            id = R.id.tv_product_chosen_shop;
            TextImageView shopView = ViewBindings.findChildViewById(rootView, id);
            if (shopView == null) {
                break missingId;
            }

            id = R.id.tv_product_chosen_shop_open_time;
            TextImageView openTimeView = ViewBindings.findChildViewById(rootView, id);
            if (openTimeView == null) {
                break missingId;
            }

            id = R.id.tv_product_chosen_shop_stock;
            TextView stockText = ViewBindings.findChildViewById(rootView, id);
            if (stockText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here rather than a missing-view error.
            return new ItemProductNearbyStoreBinding((ConstraintLayout) rootView, button, nearTitle,
                    shopView, openTimeView, stockText);
        }
        // getResourceName turns the numeric id into its full resource name, so the error text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
