/*
 * Inflates or binds the item_rent_pushbuy_product layout and keeps typed references to a product
 * image, name, tag and price under a LinearLayout root. Both inflate overloads funnel into bind.
 * bind checks the four IDs in order and throws a NullPointerException naming the first missing one
 * before the constructor runs.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_rent_pushbuy_product: one product of a grouped floor.
 */
public final class ItemRentPushbuyProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductTag;

    @NonNull
    public final TextView tvPrice;

    /**
     * Only bind calls this, after all four lookups succeed, so each field is non-null.
     */
    private ItemRentPushbuyProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull TextView tvProductName, @NonNull TextView tvProductTag, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvProductName = tvProductName;
        this.tvProductTag = tvProductTag;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentPushbuyProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_* attributes are not applied and the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentPushbuyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; addView below attaches the view and needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rent_pushbuy_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivProduct, tvProductName, tvProductTag and tvPrice in that order; e.g. a layout
     * without tvProductTag passes two checks and throws on the third.
     */
    @NonNull
    public static ItemRentPushbuyProductBinding bind(@NonNull View rootView) {
        ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
        if (ivProduct == null) {
            throw new NullPointerException("Missing required view with ID: ivProduct");
        }
        TextView tvProductName = rootView.findViewById(R.id.tvProductName);
        if (tvProductName == null) {
            throw new NullPointerException("Missing required view with ID: tvProductName");
        }
        TextView tvProductTag = rootView.findViewById(R.id.tvProductTag);
        if (tvProductTag == null) {
            throw new NullPointerException("Missing required view with ID: tvProductTag");
        }
        TextView tvPrice = rootView.findViewById(R.id.tvPrice);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: tvPrice");
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ItemRentPushbuyProductBinding((LinearLayout) rootView, ivProduct, tvProductName, tvProductTag, tvPrice);
    }
}
