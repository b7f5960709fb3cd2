/*
 * Wraps the item_product_model_info_list layout: a ConstraintLayout root with name, price and
 * status texts plus a subsidy text and its RelativeLayout holder. bind checks the five children
 * one after another by id, and builds the binding through the private constructor only when every
 * lookup succeeds. A missing child raises a NullPointerException carrying its resource name.
 * inflate only creates the tree, optionally attaches it, and delegates to bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductModelInfoListBinding implements ViewBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    /**
     * The RelativeLayout holder and the subsidy text are bound as separate fields, so each can be
     * changed without looking the other up.
     */
    @NonNull
    public final RelativeLayout rlSubsidy;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView subsidy;

    private ItemProductModelInfoListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name, @NonNull TextView price, @NonNull RelativeLayout rlSubsidy, @NonNull TextView status, @NonNull TextView subsidy) {
        this.rootView = rootView;
        this.name = name;
        this.price = price;
        this.rlSubsidy = rlSubsidy;
        this.status = status;
        this.subsidy = subsidy;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductModelInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductModelInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; the attach step is separate, so bind always
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_product_model_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductModelInfoListBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so that, on failure, it names the first missing view; for
        // example, a layout without rl_subsidy reports that name even if status and subsidy are
        // also absent.
        int id = R.id.name;
        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (name != null) {
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price != null) {
                id = R.id.rl_subsidy;
                RelativeLayout rl_subsidy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rl_subsidy != null) {
                    id = R.id.status;
                    TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (status != null) {
                        id = R.id.subsidy;
                        TextView subsidy = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subsidy != null) {
                            // The root cast assumes a ConstraintLayout top element; the children
                            // are passed in the constructor's parameter order.
                            return new ItemProductModelInfoListBinding((ConstraintLayout) rootView, name, price, rl_subsidy, status, subsidy);
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry form, so the message ends in id/ plus the
        // missing entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
