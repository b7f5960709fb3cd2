/*
 * Wraps an inflated cart tips item, giving typed access to its two chosen-remark icons, spec-name
 * arrow icon, backorder text and title text. The row root here is a ConstraintLayout. Both inflate
 * overloads pass the new view to bind, which finds the five children in order and either
 * constructs the holder or throws a NullPointerException naming the first absent one.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

public final class ItemTipsCartBinding implements ViewBinding {
    /**
     * Private root, typed as ConstraintLayout so getRoot returns that type directly.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivChosenRemarkLeft;

    @NonNull
    public final ImageView ivChosenRemarkRight;

    @NonNull
    public final ImageView ivMoreSpecName;

    @NonNull
    public final TextView tvItemBackorder;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Private so a holder can exist only after bind has located every child view.
     */
    private ItemTipsCartBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ImageView ivChosenRemarkLeft, @NonNull ImageView ivChosenRemarkRight,
                                @NonNull ImageView ivMoreSpecName, @NonNull TextView tvItemBackorder,
                                @NonNull TextView tvItemTitle) {
        this.rootLayout = rootLayout;
        this.ivChosenRemarkLeft = ivChosenRemarkLeft;
        this.ivChosenRemarkRight = ivChosenRemarkRight;
        this.ivMoreSpecName = ivMoreSpecName;
        this.tvItemBackorder = tvItemBackorder;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the layout root's width and height attributes have no container to build
     * LayoutParams from, so whoever attaches the view later decides its params.
     */
    @NonNull
    public static ItemTipsCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is only optional when attachToParent is false; with true and a null parent, the
     * addView call below fails.
     */
    @NonNull
    public static ItemTipsCartBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the ConstraintLayout root, which bind casts;
        // with true it would return parent instead.
        View root = inflater.inflate(R.layout.item_tips_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child is reported only after the optional attach, so a failed bind can leave
        // a partly usable view in parent.
        return bind(root);
    }

    @NonNull
    public static ItemTipsCartBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in declaration order and stop at the first null; if iv_chosen_remark_right
        // and tv_item_title are both absent, only iv_chosen_remark_right is reported.
        missingId:
        {
            id = R.id.iv_chosen_remark_left;
            ImageView ivChosenRemarkLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivChosenRemarkLeft == null) {
                break missingId;
            }

            id = R.id.iv_chosen_remark_right;
            ImageView ivChosenRemarkRight = ViewBindings.findChildViewById(rootView, id);
            if (ivChosenRemarkRight == null) {
                break missingId;
            }

            id = R.id.ivMoreSpecName;
            ImageView ivMoreSpecName = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreSpecName == null) {
                break missingId;
            }

            id = R.id.tv_item_backorder;
            TextView tvItemBackorder = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBackorder == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // rootView is cast without checking, so passing a view whose root is not a
            // ConstraintLayout throws ClassCastException even when all five children exist.
            return new ItemTipsCartBinding((ConstraintLayout) rootView, ivChosenRemarkLeft,
                    ivChosenRemarkRight, ivMoreSpecName, tvItemBackorder, tvItemTitle);
        }
        // The message uses the resource's full package:type/entry name from getResourceName
        // instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
