/*
 * Builds a typed handle on the promotion-package gift-goods item from
 * R.layout.item_product_promotion_package_gift_goods. It exposes seven child views, including a
 * constraint Group, a check box and a plain check View, as public final fields. inflate builds the
 * tree and delegates to bind. bind looks up each child by id in a fixed order and either returns a
 * fully filled binding or throws, naming the first id it could not find. Nothing is cached between
 * calls: each bind does fresh lookups and returns a new instance.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductPromotionPackageGiftGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group group;
    @NonNull
    public final RCImageView productImage;
    @NonNull
    public final ImageView vipTag;
    @NonNull
    public final RoundButton strokeButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View checkView;

    private ItemProductPromotionPackageGiftGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull RCImageView productImage, @NonNull ImageView vipTag, @NonNull RoundButton strokeButton, @NonNull CheckBox checkBox, @NonNull TextView nameText, @NonNull View checkView) {
        this.rootView = rootView;
        this.group = group;
        this.productImage = productImage;
        this.vipTag = vipTag;
        this.strokeButton = strokeButton;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.checkView = checkView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductPromotionPackageGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPromotionPackageGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation rather than by the inflater, so a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_product_promotion_package_gift_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductPromotionPackageGiftGoodsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // The seven lookups run from groupCheck to viewCheck, and id is overwritten before each
        // one. If the first five are found but tv_product_name is not, the break leaves id equal
        // to R.id.tv_product_name and the message reports that name.
        missingId: {
            id = R.id.groupCheck;
            // The Group is found by id like any other child, so it must carry groupCheck in this
            // layout for binding to succeed.
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_product;
            RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.ivSVipTag;
            ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
            if (vipTag == null) {
                break missingId;
            }

            id = R.id.rbBgStroke;
            RoundButton strokeButton = ViewBindings.findChildViewById(rootView, id);
            if (strokeButton == null) {
                break missingId;
            }

            id = R.id.stage_checkbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.viewCheck;
            // checkView is typed as a plain View, so any view class carrying the viewCheck id
            // satisfies this lookup.
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class fails the cast with
            // ClassCastException.
            return new ItemProductPromotionPackageGiftGoodsBinding((ConstraintLayout) rootView, group,
                    productImage, vipTag, strokeButton, checkBox, nameText, checkView);
        }
        // The name is resolved only on the failure path, so a successful bind does no
        // resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
