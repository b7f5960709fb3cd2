package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for the fixed header; the root ConstraintLayout is exposed twice, as getRoot() and as
 * fixedHeaderLayout.
 */
public final class ItemProductCompareFixedHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ConstraintLayout fixedHeaderLayout;

    @NonNull
    public final ImageView fixedLeftIcon;

    @NonNull
    public final LinearLayout fixedLeftLayout;

    @NonNull
    public final TextView fixedLeftText;

    private ItemProductCompareFixedHeaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView deleteIcon, @NonNull ImageView fixedLeftIcon,
        @NonNull LinearLayout fixedLeftLayout, @NonNull ConstraintLayout fixedHeaderLayout,
        @NonNull TextView fixedLeftText) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.fixedHeaderLayout = fixedHeaderLayout;
        this.fixedLeftIcon = fixedLeftIcon;
        this.fixedLeftLayout = fixedLeftLayout;
        this.fixedLeftText = fixedLeftText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareFixedHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The lookup order decides which id is reported when several are missing: ivDel, then
        // ivFixedLeft, llFixedLeft and tvFixedLeft.
        missingId: {
            id = R.id.ivDel;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.ivFixedLeft;
            ImageView fixedLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (fixedLeftIcon == null) {
                break missingId;
            }

            id = R.id.llFixedLeft;
            LinearLayout fixedLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixedLeftLayout == null) {
                break missingId;
            }

            // fixedHeaderLayout is the root cast, not a looked-up child, so it can never be
            // reported missing; a non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout fixedHeaderLayout = (ConstraintLayout) rootView;

            id = R.id.tvFixedLeft;
            TextView fixedLeftText = ViewBindings.findChildViewById(rootView, id);
            if (fixedLeftText == null) {
                break missingId;
            }

            return new ItemProductCompareFixedHeaderBinding((ConstraintLayout) rootView, deleteIcon,
                fixedLeftIcon, fixedLeftLayout, fixedHeaderLayout, fixedLeftText);
        }
        // Reached only through a break, with id set to the child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareFixedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareFixedHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are resolved, and the view is not attached
        // during inflation.
        View root = inflater.inflate(R.layout.item_product_compare_fixed_header, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }
}
