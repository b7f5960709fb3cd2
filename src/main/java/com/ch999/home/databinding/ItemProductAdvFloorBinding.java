/*
 * Inflates or binds the item_product_adv_floor layout and keeps a typed reference to its single
 * image inside a LinearLayout root. Both inflate overloads end in bind, which throws a
 * NullPointerException if the image ID is missing and otherwise builds the binding.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_product_adv_floor: a product advertisement card of the waterfall.
 */
public final class ItemProductAdvFloorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view referenced; anything else in the layout is reachable only through
     * getRoot.
     */
    @NonNull
    public final ImageView image;

    private ItemProductAdvFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductAdvFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not applied until a
        // caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductAdvFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; addView attaches the view afterwards and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_adv_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductAdvFloorBinding bind(@NonNull View rootView) {
        ImageView image = rootView.findViewById(R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: image");
        }
        // A root of any type other than LinearLayout throws ClassCastException here.
        return new ItemProductAdvFloorBinding((LinearLayout) rootView, image);
    }
}
