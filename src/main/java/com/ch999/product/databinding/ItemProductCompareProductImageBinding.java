package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

/**
 * Binding for a product image cell with an add icon and an RCImageView under a ConstraintLayout
 * root.
 */
public final class ItemProductCompareProductImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final RCImageView productImage;

    private ItemProductCompareProductImageBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView addIcon, @NonNull RCImageView productImage) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.productImage = productImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareProductImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // On a break, id holds ivAdd or ivProduct, whichever was not found first.
        missingId: {
            id = R.id.ivAdd;
            ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            // The view with this id must be an RCImageView, not a plain ImageView, for the
            // assignment to succeed.
            RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            return new ItemProductCompareProductImageBinding((ConstraintLayout) rootView, addIcon,
                productImage);
        }
        // Reports the missing child by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareProductImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, and adding to the parent happens separately below.
        View root = inflater.inflate(R.layout.item_product_compare_product_image, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
