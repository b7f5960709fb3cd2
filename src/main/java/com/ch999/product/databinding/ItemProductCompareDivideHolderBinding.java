/*
 * Gives typed access to the divider row layout, whose only exposed view, divider, is the root view
 * itself. Both inflate overloads inflate the layout and optionally add it to the parent, then hand
 * it to bind, which builds the holder.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductCompareDivideHolderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    private ItemProductCompareDivideHolderBinding(@NonNull View rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareDivideHolderBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed here, because divider and the root are the same view object.
        View _divider = rootView;

        return new ItemProductCompareDivideHolderBinding((View) rootView, _divider);
    }

    @NonNull
    public static ItemProductCompareDivideHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareDivideHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params. The view
        // is added to the parent only through addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_compare_divide_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
