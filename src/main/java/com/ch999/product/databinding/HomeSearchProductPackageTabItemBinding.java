/*
 * Binds the home_search_product_package_tab_item layout: a ConstraintLayout root holding tvName,
 * tvRecommend and viewBackground. inflate creates the tree, optionally attaches it, and passes it
 * to bind. bind finds the three children by id and throws, naming the first absent one, so a
 * constructed binding has every field set.
 */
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

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class HomeSearchProductPackageTabItemBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; bind takes it by casting rather than by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final PririlixMediumBoldTextView tvName;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final View viewBackground;

    private HomeSearchProductPackageTabItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull PririlixMediumBoldTextView tvName, @NonNull TextView tvRecommend,
            @NonNull View viewBackground) {
        this.rootLayout = rootLayout;
        this.tvName = tvName;
        this.tvRecommend = tvRecommend;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeSearchProductPackageTabItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchProductPackageTabItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false in this call so the result is the layout root. A requested attach
        // then uses parent.addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_search_product_package_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSearchProductPackageTabItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out skips the return. Lookups go tvName, tvRecommend, viewBackground, so a
        // layout missing both tvRecommend and viewBackground reports only tvRecommend.
        missingId: {
            id = R.id.tvName;
            PririlixMediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRecommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // Reached only with all three children found; a root other than ConstraintLayout
            // throws ClassCastException here.
            return new HomeSearchProductPackageTabItemBinding((ConstraintLayout) rootView, tvName,
                    tvRecommend, viewBackground);
        }
        // The id left by the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
