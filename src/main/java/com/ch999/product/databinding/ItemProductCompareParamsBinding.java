package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for a parameter row; rootLayout and getRoot() are the same LinearLayout root.
 */
public final class ItemProductCompareParamsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout paramsLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private ItemProductCompareParamsBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout paramsLayout, @NonNull LinearLayout rootLayout,
        @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.paramsLayout = paramsLayout;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCompareParamsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // On a break, id holds whichever of llParams, tvParamsContent or tvParamsTitle failed
        // first.
        missingId: {
            id = R.id.llParams;
            LinearLayout paramsLayout = ViewBindings.findChildViewById(rootView, id);
            if (paramsLayout == null) {
                break missingId;
            }

            // rootLayout is the root cast rather than a lookup, so it needs no null check but
            // fails if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tvParamsContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvParamsTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemProductCompareParamsBinding((LinearLayout) rootView, paramsLayout,
                rootLayout, contentText, titleText);
        }
        // Builds the message from the resource name of the missing id before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductCompareParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCompareParamsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done below on request.
        View root = inflater.inflate(R.layout.item_product_compare_params, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
