/*
 * Holds typed references to the views of the home_search_product_package_product_aggregation_item
 * layout, so callers reach them without their own lookups. An instance comes from one of the two
 * inflate overloads or from bind. inflate creates the view tree, optionally adds it to a parent,
 * then hands it to bind. bind finds each required child by id and throws if any is absent. Every
 * field is final and set once by the private constructor, so a binding keeps the views of the tree
 * it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class HomeSearchProductPackageProductAggregationItemBinding implements ViewBinding {
    /**
     * The layout root, exposed only through getRoot; bind gets it by casting the passed view, not
     * by an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final PririlixMediumBoldTextView tvPrice;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final View viewCover;

    @NonNull
    public final View viewGradient;

    @NonNull
    public final View viewStroke;

    private HomeSearchProductPackageProductAggregationItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llRoot,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvName,
            @NonNull TextView tvOriginalPrice, @NonNull PririlixMediumBoldTextView tvPrice,
            @NonNull TextView tvService, @NonNull View viewCover, @NonNull View viewGradient,
            @NonNull View viewStroke) {
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvService = tvService;
        this.viewCover = viewCover;
        this.viewGradient = viewGradient;
        this.viewStroke = viewStroke;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeSearchProductPackageProductAggregationItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout params generated
        // from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchProductPackageProductAggregationItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that fit it. Attach is
        // always false here, so the returned view is the layout root, which is what bind needs,
        // and not the parent. When attachToParent is true, the add goes through parent.addView, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.home_search_product_package_product_aggregation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSearchProductPackageProductAggregationItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the constructor call and falls to the throw below,
        // with id still naming the lookup that failed. Lookups run in field order and stop at the
        // first miss. For example, if ivArrow is present and llRoot is not, id equals R.id.llRoot
        // and recyclerView onward are never searched.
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

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.viewCover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            id = R.id.viewGradient;
            View viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }

            id = R.id.viewStroke;
            View viewStroke = ViewBindings.findChildViewById(rootView, id);
            if (viewStroke == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root itself must be a
            // ConstraintLayout, or this cast throws ClassCastException instead of the missing-view
            // error.
            return new HomeSearchProductPackageProductAggregationItemBinding((ConstraintLayout) rootView,
                    ivArrow, llRoot, recyclerView, tvName, tvOriginalPrice, tvPrice, tvService,
                    viewCover, viewGradient, viewStroke);
        }
        // getResourceName turns the numeric id into its full resource name, so in the llRoot
        // example the message names llRoot rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
