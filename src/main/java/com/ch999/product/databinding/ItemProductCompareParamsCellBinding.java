package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for a single compare cell with top, right and bottom border views but no left border.
 */
public final class ItemProductCompareParamsCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cellLayout;

    @NonNull
    public final TextView paramText;

    @NonNull
    public final View bottomBorder;

    @NonNull
    public final View rightBorder;

    @NonNull
    public final View topBorder;

    private ItemProductCompareParamsCellBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout cellLayout, @NonNull TextView paramText,
        @NonNull View bottomBorder, @NonNull View rightBorder, @NonNull View topBorder) {
        this.rootView = rootView;
        this.cellLayout = cellLayout;
        this.paramText = paramText;
        this.bottomBorder = bottomBorder;
        this.rightBorder = rightBorder;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareParamsCellBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // cellLayout is bound before any id is set; it is the root cast, so a failure there is a
        // ClassCastException, not a missing-id error.
        missingId: {
            ConstraintLayout cellLayout = (ConstraintLayout) rootView;

            // From here, id changes before each lookup so the error names the first absent child.
            id = R.id.tvParam;
            TextView paramText = ViewBindings.findChildViewById(rootView, id);
            if (paramText == null) {
                break missingId;
            }

            // The border ids viewBottom, viewRight and viewTop are also used in the container
            // layout, and each lookup searches only under this root.
            id = R.id.viewBottom;
            View bottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBorder == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View rightBorder = ViewBindings.findChildViewById(rootView, id);
            if (rightBorder == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View topBorder = ViewBindings.findChildViewById(rootView, id);
            if (topBorder == null) {
                break missingId;
            }

            return new ItemProductCompareParamsCellBinding((ConstraintLayout) rootView, cellLayout,
                paramText, bottomBorder, rightBorder, topBorder);
        }
        // Reached only after a failed lookup, with id set to that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareParamsCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareParamsCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply to the cell.
        View root = inflater.inflate(R.layout.item_product_compare_params_cell, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
