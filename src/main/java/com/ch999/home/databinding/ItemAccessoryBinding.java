/*
 * Holds direct references to the five views of the item_accessory layout, found once so callers
 * avoid repeated lookups. Both inflate methods end in bind, which looks up each view by id, throws
 * if any is absent, and passes them to the private constructor; getRoot returns the LinearLayout
 * root.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ch999.jiujibase.view.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_accessory: one accessory of the accessories list.
 */
public final class ItemAccessoryBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot, kept apart from accessoryRoot, which is looked up by
     * id inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout accessoryRoot;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ImageView promotionTagImage;

    @NonNull
    public final RoundButton tvAccessoryPrice;

    @NonNull
    public final TextView sellingPointText;

    private ItemAccessoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accessoryRoot, @NonNull ImageView productImage, @NonNull ImageView promotionTagImage, @NonNull RoundButton tvAccessoryPrice, @NonNull TextView sellingPointText) {
        this.rootView = rootView;
        this.accessoryRoot = accessoryRoot;
        this.productImage = productImage;
        this.promotionTagImage = promotionTagImage;
        this.tvAccessoryPrice = tvAccessoryPrice;
        this.sellingPointText = sellingPointText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to resolve against, as usual
        // for LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the binding is built from the layout's own root; it is added to
        // the parent only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.item_accessory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccessoryBinding bind(@NonNull View rootView) {
        // Each required view is checked in this order, and the first missing one raises
        // NullPointerException naming its id, so a layout lacking a view fails here rather than at
        // first use.
        LinearLayout accessoryRoot = rootView.findViewById(R.id.accessoryRoot);
        if (accessoryRoot == null) {
            throw new NullPointerException("Missing required view with ID: accessoryRoot");
        }
        ImageView productImage = rootView.findViewById(R.id.productImage);
        if (productImage == null) {
            throw new NullPointerException("Missing required view with ID: productImage");
        }
        ImageView promotionTagImage = rootView.findViewById(R.id.promotionTagImage);
        if (promotionTagImage == null) {
            throw new NullPointerException("Missing required view with ID: promotionTagImage");
        }
        RoundButton tvAccessoryPrice = rootView.findViewById(R.id.tvAccessoryPrice);
        if (tvAccessoryPrice == null) {
            throw new NullPointerException("Missing required view with ID: tvAccessoryPrice");
        }
        TextView sellingPointText = rootView.findViewById(R.id.sellingPointText);
        if (sellingPointText == null) {
            throw new NullPointerException("Missing required view with ID: sellingPointText");
        }
        // The cast expects the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new ItemAccessoryBinding((LinearLayout) rootView, accessoryRoot, productImage, promotionTagImage, tvAccessoryPrice, sellingPointText);
    }
}
