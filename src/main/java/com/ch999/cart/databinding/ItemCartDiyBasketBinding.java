/*
 * Holds the views of the item_cart_diy_basket layout: a LinearLayout root with two ImageViews and
 * three TextViews. A caller either inflates the layout, which then calls bind on the new root, or
 * calls bind on a root it already has. bind looks up the five ids in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws. The fields are final and set once
 * by the private constructor, so one binding always refers to one inflated tree.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

/** Binds item_cart_diy_basket to the views that its screen looks up by id. */
public final class ItemCartDiyBasketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvRecommendTitle;

    private ItemCartDiyBasketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvButton, @NonNull TextView tvRecommendTitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvButton = tvButton;
        this.tvRecommendTitle = tvRecommendTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartDiyBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartDiyBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the new root takes its layout params from it, but it is not attached
        // here. Attaching happens below only when asked, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_cart_diy_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartDiyBasketBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being tried, so a break out of this block reports the
        // first missing view. For example, if ivBackground and ivImage are found but tvTitle is
        // not, the block breaks with id equal to R.id.tvTitle and the two later lookups never run.
        missingId:
        {
            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvButton;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tvRecommendTitle;
            TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            return new ItemCartDiyBasketBinding((LinearLayout) rootView, ivBackground, ivImage, tvTitle, tvButton, tvRecommendTitle);
        }
        // getResourceName returns the full name in the form package:id/entry, for example ending
        // in id/tvTitle. The error message therefore names the missing view instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
