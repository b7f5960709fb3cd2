/*
 * Binds the home_search_product_service_title layout, whose root is a single
 * PririlixMediumBoldTextView. The tvTitle field and getRoot return that same view. inflate creates
 * it, optionally attaches it to a parent, and passes it to bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class HomeSearchProductServiceTitleBinding implements ViewBinding {
    /**
     * Kept separate from tvTitle, though bind assigns both the same view.
     */
    @NonNull
    private final PririlixMediumBoldTextView rootView;

    @NonNull
    public final PririlixMediumBoldTextView tvTitle;

    private HomeSearchProductServiceTitleBinding(@NonNull PririlixMediumBoldTextView rootView,
            @NonNull PririlixMediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public PririlixMediumBoldTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSearchProductServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchProductServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned view is the text view itself. A requested attach uses
        // parent.addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_search_product_service_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no children to look up. A root that is not a PririlixMediumBoldTextView fails on the
     * cast.
     */
    @NonNull
    public static HomeSearchProductServiceTitleBinding bind(@NonNull View rootView) {
        // Checks for a null root before the cast, so that case fails with a NullPointerException
        // whose message is rootView instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        PririlixMediumBoldTextView tvTitle = (PririlixMediumBoldTextView) rootView;

        return new HomeSearchProductServiceTitleBinding((PririlixMediumBoldTextView) rootView, tvTitle);
    }
}
