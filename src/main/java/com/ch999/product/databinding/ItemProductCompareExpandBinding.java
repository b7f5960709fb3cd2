package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for the expand row; bind() requires all three child ids to be present under a
 * FrameLayout root.
 */
public final class ItemProductCompareExpandBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final TextView expandText;

    private ItemProductCompareExpandBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView expandIcon, @NonNull LinearLayout expandLayout,
        @NonNull TextView expandText) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.expandLayout = expandLayout;
        this.expandText = expandText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareExpandBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each id is assigned before its lookup, so on a break id holds the first child that was
        // not found.
        missingId: {
            id = R.id.ivExpand;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.llExpand;
            LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandLayout == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView expandText = ViewBindings.findChildViewById(rootView, id);
            if (expandText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a FrameLayout, even when
            // every child exists.
            return new ItemProductCompareExpandBinding((FrameLayout) rootView, expandIcon,
                expandLayout, expandText);
        }
        // getResourceName turns the id into its readable resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareExpandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent still supplies layout params; adding to the parent is a
        // separate step.
        View root = inflater.inflate(R.layout.item_product_compare_expand, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
