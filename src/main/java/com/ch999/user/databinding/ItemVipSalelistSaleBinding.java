/*
 * Binds a card layout whose CardView root holds an action button, a product name and price text,
 * and a nested binding for an image container. inflate always goes through bind, which looks the
 * views up in a fixed order and stops at the first missing one. cardContainer and the private root
 * are the same CardView object, so a change made through one shows through the other.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

/**
 * Auto-generated ViewBinding 类：item_vip_salelist_sale.xml
 */
public final class ItemVipSalelistSaleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundButton btnAction;

    /**
     * Not a view itself but the binding of the clImageContainer subtree. bind builds it by passing
     * that container view to ItemMemberWaterfallProductImgBinding.bind.
     */
    @NonNull
    public final ItemMemberWaterfallProductImgBinding imageContainer;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    private ItemVipSalelistSaleBinding(@NonNull CardView rootView,
                                       @NonNull RoundButton btnAction,
                                       @NonNull ItemMemberWaterfallProductImgBinding imageContainer,
                                       @NonNull CardView cardContainer,
                                       @NonNull TextView productName,
                                       @NonNull TextView productPrice) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imageContainer = imageContainer;
        this.cardContainer = cardContainer;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipSalelistSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while inflating with attach set to false lets the inflater use parent's
     * layout params for the card. The root is added to parent only afterwards, and only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemVipSalelistSaleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_salelist_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipSalelistSaleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnAction;
            RoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) break missingId;

            // Only the container's presence is checked here. Its inner views are left to
            // ItemMemberWaterfallProductImgBinding.bind.
            id = R.id.clImageContainer;
            View containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) break missingId;
            ItemMemberWaterfallProductImgBinding imageContainer = ItemMemberWaterfallProductImgBinding.bind(containerView);

            // No lookup is made for cardContainer; it is the root cast to CardView. A root of
            // another type therefore throws ClassCastException here, before the text views are
            // checked.
            CardView cardContainer = (CardView) rootView;

            id = R.id.tv_sale_product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) break missingId;

            id = R.id.tv_sale_product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) break missingId;

            return new ItemVipSalelistSaleBinding((CardView) rootView, btnAction, imageContainer, cardContainer, productName, productPrice);
        }
        // Reached only through a break, with id holding the first absent view in the order
        // btnAction, clImageContainer, tv_sale_product_name, tv_sale_product_price. For example,
        // if both text views are missing, the message names tv_sale_product_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
