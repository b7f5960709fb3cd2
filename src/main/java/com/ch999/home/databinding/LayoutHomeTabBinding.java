/*
 * Ties the layout_home_tab views to fields: the LinearLayout root, the bold label text and the
 * image beside it. Both inflate methods build the views and hand the root to bind. bind looks each
 * child up by id and throws NullPointerException naming the first one that is not found.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ch999.jiujibase.view.CustomBoldTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of layout_home_tab: one tab of the home page's tab bar.
 */
public final class LayoutHomeTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBoldTextView labelNameTv;

    @NonNull
    public final ImageView labelInIv;

    /**
     * Private, so every instance comes from bind after both children were found.
     */
    private LayoutHomeTabBinding(@NonNull LinearLayout rootView, @NonNull CustomBoldTextView labelNameTv, @NonNull ImageView labelInIv) {
        this.rootView = rootView;
        this.labelNameTv = labelNameTv;
        this.labelInIv = labelInIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.layout_home_tab, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeTabBinding bind(@NonNull View rootView) {
        CustomBoldTextView labelNameTv = rootView.findViewById(R.id.label_name_tv);
        if (labelNameTv == null) {
            throw new NullPointerException("Missing required view with ID: label_name_tv");
        }
        ImageView labelInIv = rootView.findViewById(R.id.label_in_iv);
        if (labelInIv == null) {
            throw new NullPointerException("Missing required view with ID: label_in_iv");
        }
        // A layout whose root is not a LinearLayout fails here with ClassCastException.
        return new LayoutHomeTabBinding((LinearLayout) rootView, labelNameTv, labelInIv);
    }
}
