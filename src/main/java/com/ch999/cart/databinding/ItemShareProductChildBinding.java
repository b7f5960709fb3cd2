/*
 * Wraps an inflated shared-product child row, exposing its picture, item container, content
 * ConstraintLayout, name text and spec text as typed fields. Either inflate overload hands the new
 * view to bind. bind checks the five children in a fixed order and either returns the holder or
 * throws for the first child that is absent. Nothing is cached beyond these final references.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.gcssloop.widget.RCImageView;

public final class ItemShareProductChildBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with its concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final LinearLayout llItemProduct;

    @NonNull
    public final ConstraintLayout swProductContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSpec;

    /**
     * Only bind calls this, after every lookup has produced a non-null view.
     */
    private ItemShareProductChildBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull RCImageView ivPic, @NonNull LinearLayout llItemProduct,
                                         @NonNull ConstraintLayout swProductContent, @NonNull TextView tvName, @NonNull TextView tvSpec) {
        this.rootLayout = rootLayout;
        this.ivPic = ivPic;
        this.llItemProduct = llItemProduct;
        this.swProductContent = swProductContent;
        this.tvName = tvName;
        this.tvSpec = tvSpec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passing a null parent means the XML root's layout attributes are not turned into
     * LayoutParams; the caller must attach and size the row itself.
     */
    @NonNull
    public static ItemShareProductChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, so callers attaching must supply
     * the container.
     */
    @NonNull
    public static ItemShareProductChildBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so the returned view is the row root that bind
        // expects, not the parent group.
        View root = inflater.inflate(R.layout.item_share_product_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a failed lookup leaves the row already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemShareProductChildBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is updated before every lookup, so on a break it identifies exactly the child that
        // was not found. For example, with ivPic present but llItemProduct missing, the error
        // names llItemProduct and no later children are checked.
        missingId:
        {
            id = R.id.ivPic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.llItemProduct;
            LinearLayout llItemProduct = ViewBindings.findChildViewById(rootView, id);
            if (llItemProduct == null) {
                break missingId;
            }

            id = R.id.sw_productContent;
            ConstraintLayout swProductContent = ViewBindings.findChildViewById(rootView, id);
            if (swProductContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            // The unchecked cast means a root that is not a LinearLayout throws ClassCastException
            // here rather than the missing-view error.
            return new ItemShareProductChildBinding((LinearLayout) rootView, ivPic, llItemProduct,
                    swProductContent, tvName, tvSpec);
        }
        // The id is resolved to its resource name only on this failure path, so successful binds
        // never touch Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
