/*
 * Binds the parameter tab layout, whose root is itself a RoundButton, so tabButton and the root
 * are the same object. inflate creates the layout and hands it to bind, which does no child
 * lookups.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductCompareParamsTabBinding implements ViewBinding {
    @NonNull
    private final RoundButton rootView;

    @NonNull
    public final RoundButton tabButton;

    private ItemProductCompareParamsTabBinding(@NonNull RoundButton rootView,
        @NonNull RoundButton tabButton) {
        this.rootView = rootView;
        this.tabButton = tabButton;
    }

    @Override
    @NonNull
    public RoundButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareParamsTabBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a RoundButton.
        RoundButton _tabButton = (RoundButton) rootView;

        return new ItemProductCompareParamsTabBinding((RoundButton) rootView, _tabButton);
    }

    @NonNull
    public static ItemProductCompareParamsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareParamsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is added to it only through addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_compare_params_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
