package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView;

/**
 * Binding for a parameter group row holding an arrow, a group name, a nested
 * ProductCompareRecyclerView and a fixed view.
 */
public final class ItemProductCompareParamGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ProductCompareRecyclerView paramRecyclerView;

    @NonNull
    public final PririlixMediumBoldTextView groupNameText;

    @NonNull
    public final View fixedView;

    private ItemProductCompareParamGroupBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView arrowIcon, @NonNull ProductCompareRecyclerView paramRecyclerView,
        @NonNull PririlixMediumBoldTextView groupNameText, @NonNull View fixedView) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.paramRecyclerView = paramRecyclerView;
        this.groupNameText = groupNameText;
        this.fixedView = fixedView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareParamGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // On a break, id names the first of ivArrow, recyclerView, tvParamGroupName and viewFixed
        // that was not found.
        missingId: {
            id = R.id.ivArrow;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The view with this id must really be a ProductCompareRecyclerView, or the assignment
            // throws ClassCastException.
            ProductCompareRecyclerView paramRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paramRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvParamGroupName;
            // The view found here must be a PririlixMediumBoldTextView, not a plain TextView, for the
            // assignment to succeed.
            PririlixMediumBoldTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            id = R.id.viewFixed;
            View fixedView = ViewBindings.findChildViewById(rootView, id);
            if (fixedView == null) {
                break missingId;
            }

            return new ItemProductCompareParamGroupBinding((ConstraintLayout) rootView, arrowIcon,
                paramRecyclerView, groupNameText, fixedView);
        }
        // Only reached after a break, so id is always one that was looked up and came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareParamGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareParamGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the parent's addView below runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_compare_param_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
