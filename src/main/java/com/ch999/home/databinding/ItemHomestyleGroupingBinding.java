/*
 * Inflates or binds the item_homestyle_grouping layout and keeps typed references to its
 * background image, header row, title and grouping container under a LinearLayout root. Both
 * inflate overloads route through bind. bind fails fast with a NullPointerException naming the
 * first missing ID, before the constructor runs.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_homestyle_grouping: the grouped-products floor.
 */
public final class ItemHomestyleGroupingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout layoutGrouping;

    /**
     * Reached only from bind after all four lookups succeed, so every stored reference is
     * non-null.
     */
    private ItemHomestyleGroupingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg, @NonNull LinearLayout layoutHeader, @NonNull TextView tvTitle, @NonNull LinearLayout layoutGrouping) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.layoutHeader = layoutHeader;
        this.tvTitle = tvTitle;
        this.layoutGrouping = layoutGrouping;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleGroupingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied as layout params; the
        // caller has to add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; addView below does the attaching and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_homestyle_grouping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_bg, layoutHeader, tvTitle and layoutGrouping in that order; the first one absent
     * ends the call with its resource name in the message.
     */
    @NonNull
    public static ItemHomestyleGroupingBinding bind(@NonNull View rootView) {
        // The ID is iv_bg while the field is ivBg; the error text uses the resource name.
        ImageView ivBg = rootView.findViewById(R.id.iv_bg);
        if (ivBg == null) {
            throw new NullPointerException("Missing required view with ID: iv_bg");
        }
        LinearLayout layoutHeader = rootView.findViewById(R.id.layoutHeader);
        if (layoutHeader == null) {
            throw new NullPointerException("Missing required view with ID: layoutHeader");
        }
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }
        LinearLayout layoutGrouping = rootView.findViewById(R.id.layoutGrouping);
        if (layoutGrouping == null) {
            throw new NullPointerException("Missing required view with ID: layoutGrouping");
        }
        // The LinearLayout cast throws ClassCastException if the layout's root is another type.
        return new ItemHomestyleGroupingBinding((LinearLayout) rootView, ivBg, layoutHeader, tvTitle, layoutGrouping);
    }
}
