/*
 * Builds a typed handle on a featured-list child whose whole layout is one TextView. bind does no
 * child lookup: it treats the root itself as the text view and stores it in both fields. inflate
 * builds the view from R.layout.item_product_search_list_featured_child and passes it to bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductSearchListFeaturedChildBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView text;

    private ItemProductSearchListFeaturedChildBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSearchListFeaturedChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSearchListFeaturedChildBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_search_list_featured_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSearchListFeaturedChildBinding bind(@NonNull View rootView) {
        // There is no child lookup to fail here, and casting null succeeds silently. Without this
        // check, a null root would produce a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must itself be a TextView; anything else throws ClassCastException.
        TextView textView = (TextView) rootView;

        // The same object fills both rootView and text, so getRoot() and the text field always
        // refer to one view.
        return new ItemProductSearchListFeaturedChildBinding(textView, textView);
    }
}
