/*
 * Wraps the home_search_product_package_tab layout, whose root is itself a RecyclerView. bind
 * assigns that one view to both the root field and recyclerView, so getRoot and recyclerView refer
 * to the same object. inflate creates the view, optionally attaches it, then bind casts it without
 * any child lookups.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class HomeSearchProductPackageTabBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeSearchProductPackageTabBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSearchProductPackageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchProductPackageTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment goes through addView after inflation, so bind receives the RecyclerView root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.home_search_product_package_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSearchProductPackageTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView fails here with ClassCastException; no id lookup can
        // fail in this binding.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new HomeSearchProductPackageTabBinding((RecyclerView) rootView, recyclerView);
    }
}
