/*
 * Gives the order-recommendation dialog's product text, image list, close icon, cancel text, price
 * and SKU name as fields. inflate produces dialog_order_recommend_product and passes its root to
 * bind, or a caller can bind an existing root. bind looks up the seven ids in field order and
 * either returns a binding with all of them set or throws NullPointerException naming the first id
 * that is missing. The root must be a LinearLayout, because bind casts it before building the
 * object.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/** Binds dialog_order_recommend_product to the views that its screen looks up by id. */
public final class DialogOrderRecommendProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProfile;

    /**
     * A RecyclerView, so the caller must give it a layout manager and adapter before any product
     * images appear; the binding only holds the reference.
     */
    @NonNull
    public final RecyclerView rvProductImages;

    /**
     * The close control is an ImageView, while the cancel control next to it is a TextView; both
     * are only references, and any click handling is set up by the caller.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSkuName;

    @NonNull
    public final TextView tvProductName;

    private DialogOrderRecommendProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProfile, @NonNull RecyclerView rvProductImages, @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvPrice, @NonNull TextView tvSkuName, @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.tvProfile = tvProfile;
        this.rvProductImages = rvProductImages;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvPrice = tvPrice;
        this.tvSkuName = tvSkuName;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true; a
     * true flag with a null parent fails at addView.
     */
    @NonNull
    public static DialogOrderRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_recommend_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order matches the field order, so when several ids are absent the error reports the
     * earliest one listed, for example tvProfile before ivClose.
     */
    @NonNull
    public static DialogOrderRecommendProductBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvProfile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.rvProductImages;
            RecyclerView rvProductImages = ViewBindings.findChildViewById(rootView, id);
            if (rvProductImages == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSkuName;
            TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuName == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // The argument order matches the constructor; apart from rvProductImages and ivClose
            // every argument is a TextView, so reordering them would compile and mis-wire views.
            return new DialogOrderRecommendProductBinding((LinearLayout) rootView, tvProfile, rvProductImages, ivClose, tvCancel, tvPrice, tvSkuName, tvProductName);
        }
        // Runs only after a break, when id still holds the failed lookup; getResourceName turns it
        // into text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
