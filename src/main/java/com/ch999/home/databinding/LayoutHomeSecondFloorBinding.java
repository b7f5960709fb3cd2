/*
 * Inflates or binds the layout_home_second_floor layout, whose only referenced view is its
 * LinearLayout root. inflate always goes through bind. With no child IDs to resolve, bind's single
 * check is that rootView itself is non-null before it is cast and stored.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of layout_home_second_floor: the home page's second floor, shown under the refresh
 * header when it is pulled past the first stage.
 */
public final class LayoutHomeSecondFloorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutHomeSecondFloorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here needs a parent argument; passing null for parent is allowed
     * only with attachToParent false, because addView is called on it otherwise.
     */
    @NonNull
    public static LayoutHomeSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only, and the layout's own root is what comes back.
        View root = inflater.inflate(R.layout.layout_home_second_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeSecondFloorBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store a null root, so this explicit check is the only
        // thing keeping getRoot from returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new LayoutHomeSecondFloorBinding((LinearLayout) rootView);
    }
}
