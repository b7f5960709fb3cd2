/*
 * Gives typed access to the six required child views of the
 * home_search_product_package_product_item layout and to its ConstraintLayout root. inflate builds
 * the tree, optionally attaches it, and passes it to bind. bind finds each child by id and either
 * constructs the binding or throws, naming the first id it could not find. It follows the same
 * steps as the aggregation item binding, without recyclerView, viewCover, viewGradient and
 * viewStroke.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class HomeSearchProductPackageProductItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated view itself, not a looked-up child.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final PririlixMediumBoldTextView tvPrice;

    @NonNull
    public final TextView tvService;

    private HomeSearchProductPackageProductItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llRoot,
            @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
            @NonNull PririlixMediumBoldTextView tvPrice, @NonNull TextView tvService) {
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
        this.llRoot = llRoot;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeSearchProductPackageProductItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchProductPackageProductItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false keeps the returned view equal to the
        // layout root, which bind needs. The optional add then goes through parent.addView, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.home_search_product_package_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSearchProductPackageProductItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A miss breaks out to the error path with id left at the failing lookup. For example, a
        // layout lacking tvPrice leaves id equal to R.id.tvPrice, and tvService is then never
        // searched.
        missingId: {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            PririlixMediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvService;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // All six children were found. The root is cast to ConstraintLayout, which throws
            // ClassCastException for any other root type.
            return new HomeSearchProductPackageProductItemBinding((ConstraintLayout) rootView,
                    ivArrow, llRoot, tvName, tvOriginalPrice, tvPrice, tvService);
        }
        // Converts the recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
