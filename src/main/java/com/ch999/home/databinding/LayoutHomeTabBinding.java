package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    public final TextView labelNameTv;

    @NonNull
    public final TextView labelInIv;

    private LayoutHomeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView labelNameTv, @NonNull TextView labelInIv) {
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
        View root = inflater.inflate(R.layout.layout_home_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeTabBinding bind(@NonNull View rootView) {
        TextView labelNameTv = rootView.findViewById(R.id.labelNameTv);
        if (labelNameTv == null) {
            throw new NullPointerException("Missing required view with ID: labelNameTv");
        }
        TextView labelInIv = rootView.findViewById(R.id.labelInIv);
        if (labelInIv == null) {
            throw new NullPointerException("Missing required view with ID: labelInIv");
        }
        return new LayoutHomeTabBinding((LinearLayout) rootView, labelNameTv, labelInIv);
    }
}
