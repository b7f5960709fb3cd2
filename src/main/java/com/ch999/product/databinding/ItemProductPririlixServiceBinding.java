/*
 * Gives typed access to the item_product_pririlix_service layout: a LinearLayout root with a
 * FlowLayout, a title image, a service tip container and three text views. bind resolves the six
 * children by id in a fixed nested order and builds the binding only when all six are found.
 * Otherwise the last id tried names the missing view in a NullPointerException. Both inflate
 * overloads create the tree and then delegate to bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.product.R;

/**
 * Binds R.layout.item_product_pririlix_service; the field flow is bound from the id fl, so renaming
 * either side breaks the lookup.
 */
public final class ItemProductPririlixServiceBinding implements ViewBinding {
    @NonNull
    public final FlowLayout flow;
    @NonNull
    public final ImageView ivTitle;
    /**
     * Its id is ll_serviceTip with mixed case, and the lookup matches that exact resource name.
     */
    @NonNull
    public final LinearLayout llServiceTip;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvConfig;
    @NonNull
    public final TextView tvServiceTitle;
    @NonNull
    public final TextView tvTitle;

    private ItemProductPririlixServiceBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flow, @NonNull ImageView ivTitle, @NonNull LinearLayout llServiceTip, @NonNull TextView tvConfig, @NonNull TextView tvServiceTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flow = flow;
        this.ivTitle = ivTitle;
        this.llServiceTip = llServiceTip;
        this.tvConfig = tvConfig;
        this.tvServiceTitle = tvServiceTitle;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductPririlixServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPririlixServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only shapes LayoutParams, and attaching
        // follows if requested.
        View root = inflater.inflate(R.layout.item_product_pririlix_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductPririlixServiceBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id, so a failed check leaves the missing view's id for the
        // message below.
        int id = R.id.fl;
        FlowLayout fl = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
        if (fl != null) {
            id = R.id.iv_title;
            ImageView iv_title = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_title != null) {
                // If fl and iv_title are present but the tip container is absent, the error
                // reports ll_serviceTip.
                id = R.id.ll_serviceTip;
                LinearLayout ll_serviceTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (ll_serviceTip != null) {
                    id = R.id.tv_config;
                    TextView tv_config = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tv_config != null) {
                        id = R.id.tv_service_title;
                        TextView tv_service_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_service_title != null) {
                            id = R.id.tv_title;
                            TextView tv_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_title != null) {
                                // The root cast requires a LinearLayout top element; any other
                                // type throws ClassCastException.
                                return new ItemProductPririlixServiceBinding((LinearLayout) rootView, fl, iv_title, ll_serviceTip, tv_config, tv_service_title, tv_title);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name, so a missing title text appears as the
        // package followed by id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
