package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView;

/**
 * Binding for a cell container that nests an included title layout, a ProductCompareRecyclerView
 * and four border views.
 */
public final class ItemProductCompareParamsCellContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemCompareParamsTitleBinding titleBinding;

    @NonNull
    public final ProductCompareRecyclerView paramRecyclerView;

    @NonNull
    public final View bottomBorder;

    @NonNull
    public final View leftBorder;

    @NonNull
    public final View rightBorder;

    @NonNull
    public final View topBorder;

    private ItemProductCompareParamsCellContainerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ItemCompareParamsTitleBinding titleBinding,
        @NonNull ProductCompareRecyclerView paramRecyclerView, @NonNull View bottomBorder,
        @NonNull View leftBorder, @NonNull View rightBorder, @NonNull View topBorder) {
        this.rootView = rootView;
        this.titleBinding = titleBinding;
        this.paramRecyclerView = paramRecyclerView;
        this.bottomBorder = bottomBorder;
        this.leftBorder = leftBorder;
        this.rightBorder = rightBorder;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareParamsCellContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The order of the lookups sets which missing id is reported: includeTitle, rvParam, then
        // the bottom, left, right and top borders.
        missingId: {
            id = R.id.includeTitle;
            // The include is looked up by its include id, and that id has to reach the included
            // root for this to succeed.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested bind throws on its own if the included layout lacks its own required
            // children, before the remaining ids here are checked.
            ItemCompareParamsTitleBinding titleBinding = ItemCompareParamsTitleBinding.bind(includeTitle);

            id = R.id.rvParam;
            // The view with this id must be a ProductCompareRecyclerView for the assignment to
            // succeed.
            ProductCompareRecyclerView paramRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paramRecyclerView == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View bottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBorder == null) {
                break missingId;
            }

            id = R.id.viewLeft;
            View leftBorder = ViewBindings.findChildViewById(rootView, id);
            if (leftBorder == null) {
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

            return new ItemProductCompareParamsCellContainerBinding((ConstraintLayout) rootView,
                titleBinding,
                paramRecyclerView, bottomBorder, leftBorder, rightBorder, topBorder);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareParamsCellContainerBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareParamsCellContainerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.item_product_compare_params_cell_container, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
