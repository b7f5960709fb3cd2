package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView;

/**
 * Binding for a FrameLayout that wraps a single ProductCompareRecyclerView with id rvParam.
 */
public final class ItemProductCompareParamsContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProductCompareRecyclerView paramRecyclerView;

    private ItemProductCompareParamsContainerBinding(@NonNull FrameLayout rootView,
        @NonNull ProductCompareRecyclerView paramRecyclerView) {
        this.rootView = rootView;
        this.paramRecyclerView = paramRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareParamsContainerBinding bind(@NonNull View rootView) {
        int id;
        // There is only one required child, so a break always reports rvParam.
        missingId: {
            id = R.id.rvParam;
            ProductCompareRecyclerView paramRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paramRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemProductCompareParamsContainerBinding((FrameLayout) rootView,
                paramRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareParamsContainerBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareParamsContainerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, and attaching to the parent is done only on request below.
        View root = inflater.inflate(R.layout.item_product_compare_params_container, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
