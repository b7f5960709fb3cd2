/*
 * Typed view holder for the dialog_product_detail_government_coupon layout, whose root is a
 * LinearLayout holding a close button, a RecyclerView and a bold title. inflate inflates without
 * attaching, adds the root to parent if asked, then calls bind, which resolves the three ids and
 * throws a NullPointerException naming the first one absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class DialogProductDetailGovernmentCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    /**
     * Bound from R.id.recyclerView; no adapter or layout manager is set here, only the view
     * reference is exposed.
     */
    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final CustomBoldTextView titleText;

    private DialogProductDetailGovernmentCouponBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView closeButton,
            @NonNull RecyclerView couponList,
            @NonNull CustomBoldTextView titleText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.couponList = couponList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than parent;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_product_detail_government_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductDetailGovernmentCouponBinding bind(@NonNull View rootView) {
        // Lookups run in the order btnClose, recyclerView, tvTitle, so when several are missing
        // the message names the earliest one.
        int viewId = R.id.btnClose;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, viewId);
        if (closeButton == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.recyclerView;
        RecyclerView couponList = ViewBindings.findChildViewById(rootView, viewId);
        if (couponList == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tvTitle;
        CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top element to stay a LinearLayout; otherwise
        // ClassCastException is thrown even though all three lookups succeeded.
        return new DialogProductDetailGovernmentCouponBinding((LinearLayout) rootView, closeButton, couponList, titleText);
    }
}
