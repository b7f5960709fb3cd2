/*
 * Binds the item_product_list_price_area layout, whose LinearLayout root must hold one child with
 * the id img_black_price; inflate and bind both return a binding that exposes that ImageView and
 * the root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductListPriceAreaBinding implements ViewBinding {
    @NonNull
    public final ImageView imgBlackPrice;
    @NonNull
    private final LinearLayout rootView;

    private ItemProductListPriceAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBlackPrice) {
        this.rootView = rootView;
        this.imgBlackPrice = imgBlackPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductListPriceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductListPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams; attaching happens after inflation when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_list_price_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductListPriceAreaBinding bind(@NonNull View rootView) {
        // The search covers views below the root, not the root itself, so the image must sit
        // inside the LinearLayout. With a single lookup, the id reported on failure is always
        // img_black_price.
        int id = R.id.img_black_price;
        ImageView img_black_price = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (img_black_price != null) {
            // The root cast fails with ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ItemProductListPriceAreaBinding((LinearLayout) rootView, img_black_price);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
