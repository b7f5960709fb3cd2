/*
 * Wraps one inflated item_pay_method view tree and exposes its six child views as typed, non-null
 * fields. Both inflate overloads end in bind. bind looks up each id in a fixed order and builds
 * the binding only when every view is found. The first missing id stops the search and is reported
 * by resource name in a NullPointerException, so a binding either has every field or is never
 * created.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

/** Binds item_pay_method to the views that its screen looks up by id. */
public final class ItemPayMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInterestFree;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final View viewLine;

    /**
     * Private, so the only way to get an instance is bind, directly or through inflate, after
     * every view has already been found.
     */
    private ItemPayMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInterestFree, @NonNull TextView tvName, @NonNull ImageView ivIcon, @NonNull CheckBox cbCheck, @NonNull TextView tvDetail, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvInterestFree = tvInterestFree;
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.cbCheck = cbCheck;
        this.tvDetail = tvDetail;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given. The parent still supplies layout
        // params, and adding is left to the explicit addView below, so bind works on the same root
        // either way.
        View root = inflater.inflate(R.layout.item_pay_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayMethodBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each failed lookup breaks out past the return, leaving id set to the
        // view that was not found.
        missingId:
        {
            id = R.id.tvInterestFree;
            TextView tvInterestFree = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestFree == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.cbCheck;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemPayMethodBinding((LinearLayout) rootView, tvInterestFree, tvName, ivIcon, cbCheck, tvDetail, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
