/*
 * Gives typed access to the four children of a coupon advertisement row: an action button, a
 * background image, a content text and a label button, under a ConstraintLayout root. Either
 * inflate item_product_detail_coupon_ad with inflate, or pass an existing row to bind. bind looks
 * up each child in a fixed order and stops at the first one it cannot find. Because of that check,
 * an instance never holds a null field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailCouponAdBinding implements ViewBinding {
    @NonNull
    public final RoundButton actionButton;
    @NonNull
    public final ImageView adBackground;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RoundButton labelButton;
    /**
     * Private and returned by getRoot as a ConstraintLayout, not the plain View that the interface
     * declares.
     */
    @NonNull
    private final ConstraintLayout root;

    private ItemProductDetailCouponAdBinding(@NonNull ConstraintLayout root, @NonNull RoundButton actionButton, @NonNull ImageView adBackground, @NonNull TextView contentText, @NonNull RoundButton labelButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.adBackground = adBackground;
        this.contentText = contentText;
        this.labelButton = labelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemProductDetailCouponAdBinding bind(@NonNull View rootView) {
        // Lookups run btnAction, ivAdBg, tvContent, tvLabel; i is overwritten before each one so
        // that on failure it still names the id that came back null, e.g. R.id.tvContent if only
        // the first two were found.
        int i = R.id.btnAction;
        RoundButton actionButton = (RoundButton) ViewBindings.findChildViewById(rootView, i);
        if (actionButton != null) {
            i = R.id.ivAdBg;
            ImageView adBackground = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (adBackground != null) {
                i = R.id.tvContent;
                TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (contentText != null) {
                    i = R.id.tvLabel;
                    RoundButton labelButton = (RoundButton) ViewBindings.findChildViewById(rootView, i);
                    if (labelButton != null) {
                        // Throws ClassCastException if the root view is not a ConstraintLayout.
                        return new ItemProductDetailCouponAdBinding(
                                (ConstraintLayout) rootView, actionButton, adBackground, contentText, labelButton);
                    }
                }
            }
        }
        // Only reached after a null lookup; the message carries the resource name of the id left
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProductDetailCouponAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailCouponAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag, so the view is added at most once, by
        // the explicit addView below.
        View view = inflater.inflate(R.layout.item_product_detail_coupon_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
