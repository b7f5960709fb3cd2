/*
 * Binds a title row with a ConstraintLayout root: a background image, a title text, and a "more"
 * group made of a LinearLayout with its own text and icon. bind looks up all five views in a fixed
 * order and builds the binding only when every one is present; both inflate overloads funnel into
 * it. Field names do not match the layout ids, so the lookups in bind show which id feeds which
 * field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * Auto-generated ViewBinding 类：item_vip_saletitle.xml
 */
public final class ItemVipSaletitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImage;

    /**
     * The view found for iv_vip_sale_more is cast to this type when assigned in bind. A view of an
     * unrelated class under that id throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView titleText;

    private ItemVipSaletitleBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView bgImage,
                                    @NonNull AppCompatImageView moreIcon,
                                    @NonNull LinearLayout moreLayout,
                                    @NonNull TextView moreText,
                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.moreIcon = moreIcon;
        this.moreLayout = moreLayout;
        this.moreText = moreText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipSaletitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, then adds the root with addView when attachToParent is
     * true. parent must be non-null in that case.
     */
    @NonNull
    public static ItemVipSaletitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_saletitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipSaletitleBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so after a break id names the missing view.
        // With bgVipSaleTitle and tvVipSaleTitle both absent, the message names bgVipSaleTitle,
        // the first one checked.
        missingId:
        {
            id = R.id.bgVipSaleTitle;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) break missingId;
            id = R.id.iv_vip_sale_more;
            AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) break missingId;
            id = R.id.ll_vip_sale_more;
            LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) break missingId;
            id = R.id.tv_vip_sale_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) break missingId;
            id = R.id.tvVipSaleTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if(titleText == null) break missingId;
            return new ItemVipSaletitleBinding((ConstraintLayout) rootView, bgImage, moreIcon, moreLayout, moreText, titleText);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message. The failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
