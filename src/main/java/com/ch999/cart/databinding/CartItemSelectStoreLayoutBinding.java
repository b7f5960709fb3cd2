/*
 * Binds a store-selection row layout (cart_item_select_store_layout): bind resolves six required
 * children by id and wraps them, together with the FrameLayout root, in an immutable holder.
 * inflate and inflateWithParent create the view and then call bind. The first missing id stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class CartItemSelectStoreLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView storeType;

    @NonNull
    public final TextView tvCityDetails;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private CartItemSelectStoreLayoutBinding(@NonNull FrameLayout rootView,
                                            @NonNull ImageView imgSelect,
                                            @NonNull TextView storeType,
                                            @NonNull TextView tvCityDetails,
                                            @NonNull TextView tvDistance,
                                            @NonNull TextView tvName,
                                            @NonNull TextView tvStatus) {
        this.rootLayout = rootView;
        this.imgSelect = imgSelect;
        this.storeType = storeType;
        this.tvCityDetails = tvCityDetails;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CartItemSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CartItemSelectStoreLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root is returned. parent, when given, only
        // supplies LayoutParams until the addView below, which needs a non-null parent when
        // attachToParent is true.
        View rootView = inflater.inflate(R.layout.cart_item_select_store_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static CartItemSelectStoreLayoutBinding bind(@NonNull View rootView) {
        int id;
// Each id is set before its lookup, so breaking out of the labelled block leaves id naming the
// first absent view, for example tv_distance when the three views before it exist.
missingId: {
            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            // The layout id is storetype in lower case, while the field is storeType.
            id = R.id.storetype;
            TextView storeType = ViewBindings.findChildViewById(rootView, id);
            if (storeType == null) {
                break missingId;
            }

            id = R.id.tv_city_details;
            TextView tvCityDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvCityDetails == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a FrameLayout; any other root type
            // throws ClassCastException only after all six lookups have succeeded.
            return new CartItemSelectStoreLayoutBinding((FrameLayout) rootView, imgSelect, storeType,
                    tvCityDetails, tvDistance, tvName, tvStatus);
        }
        // getResourceName turns the id into its full package:type/entry name so the message
        // identifies the view. No partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
