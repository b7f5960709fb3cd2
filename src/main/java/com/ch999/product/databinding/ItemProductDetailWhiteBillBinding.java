/*
 * Holds typed references to the views of the item_product_detail_white_bill layout: a
 * ConstraintLayout root with two text views, an arrow image, a TextImageView and a RoundButton.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and builds
 * the instance only when all five are found. The fields are final, so once built the binding never
 * changes; callers read its public fields and place getRoot on screen.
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
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDetailWhiteBillBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView whiteBill;
    @NonNull
    public final ImageView whiteBillArrow;
    @NonNull
    public final TextImageView whiteBillRule;
    @NonNull
    public final RoundButton whiteBillTag;
    @NonNull
    public final TextView whiteBillTitle;

    private ItemProductDetailWhiteBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView whiteBill, @NonNull ImageView whiteBillArrow, @NonNull TextImageView whiteBillRule, @NonNull RoundButton whiteBillTag, @NonNull TextView whiteBillTitle) {
        this.rootView = rootView;
        this.whiteBill = whiteBill;
        this.whiteBillArrow = whiteBillArrow;
        this.whiteBillRule = whiteBillRule;
        this.whiteBillTag = whiteBillTag;
        this.whiteBillTitle = whiteBillTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailWhiteBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes do not become LayoutParams;
        // use the three-argument overload when the row goes into a list or another ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailWhiteBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes turn into LayoutParams;
        // attaching is done by hand below, so one bind path serves both cases. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_product_detail_white_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailWhiteBillBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a check fails it still holds the id that
        // was not found. For example, a layout lacking white_bill_rule gets that resource name in
        // the message below, not white_bill's.
        int id = R.id.white_bill;
        TextView white_bill = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (white_bill != null) {
            id = R.id.white_bill_arrow;
            ImageView white_bill_arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (white_bill_arrow != null) {
                id = R.id.white_bill_rule;
                TextImageView white_bill_rule = (TextImageView) ViewBindings.findChildViewById(rootView, id);
                if (white_bill_rule != null) {
                    id = R.id.white_bill_tag;
                    RoundButton white_bill_tag = (RoundButton) ViewBindings.findChildViewById(rootView, id);
                    if (white_bill_tag != null) {
                        id = R.id.white_bill_title;
                        TextView white_bill_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (white_bill_title != null) {
                            // The root cast assumes the layout's top element is a
                            // ConstraintLayout; binding a view of any other type throws
                            // ClassCastException here.
                            return new ItemProductDetailWhiteBillBinding((ConstraintLayout) rootView, white_bill, white_bill_arrow, white_bill_rule, white_bill_tag, white_bill_title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
