/*
 * Builds a typed handle on the bargain section of the search list. The section's views are a title
 * background, a title row, a bold headline, a subtitle and a horizontal-or-vertical RecyclerView
 * of recommended items. inflate builds the tree from R.layout.item_product_search_list_bargain and
 * passes its root to bind. bind collects the five children by id into final fields, or throws
 * naming the first missing one. The binding only holds references; filling the titles and the list
 * is left to the caller.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProductSearchListBargainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View titleBackground;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final CustomBoldTextView bigTitle;
    @NonNull
    public final RecyclerView recommendRecycler;
    @NonNull
    public final TextView subTitle;

    private ItemProductSearchListBargainBinding(@NonNull ConstraintLayout rootView, @NonNull View titleBackground, @NonNull LinearLayout titleLayout, @NonNull CustomBoldTextView bigTitle, @NonNull RecyclerView recommendRecycler, @NonNull TextView subTitle) {
        this.rootView = rootView;
        this.titleBackground = titleBackground;
        this.titleLayout = titleLayout;
        this.bigTitle = bigTitle;
        this.recommendRecycler = recommendRecycler;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSearchListBargainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSearchListBargainBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled outside the inflater, so a true flag needs a non-null parent
        // for addView to succeed.
        View root = inflater.inflate(R.layout.item_product_search_list_bargain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSearchListBargainBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // Lookups go bgTitle, layoutTitle, llBigTitle, recommend_product_rv, tvSubTitle. id is
        // updated before each one, so when recommend_product_rv is missing but the first three
        // exist, the thrown message names recommend_product_rv.
        missingId: {
            id = R.id.bgTitle;
            // Typed as a plain View, so any view class with the bgTitle id passes the lookup.
            View titleBackground = ViewBindings.findChildViewById(rootView, id);
            if (titleBackground == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.llBigTitle;
            CustomBoldTextView bigTitle = ViewBindings.findChildViewById(rootView, id);
            if (bigTitle == null) {
                break missingId;
            }

            id = R.id.recommend_product_rv;
            // The RecyclerView is stored as found; no adapter or layout manager is set in this
            // class.
            RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecycler == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemProductSearchListBargainBinding((ConstraintLayout) rootView, titleBackground,
                    titleLayout, bigTitle, recommendRecycler, subTitle);
        }
        // Uses the id of the failed lookup to build a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
