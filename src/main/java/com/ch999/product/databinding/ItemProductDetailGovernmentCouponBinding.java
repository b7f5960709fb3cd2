/*
 * Binds a government-coupon row with a ConstraintLayout root and eleven children. These include
 * action and label RoundButtons, a content image and an RCImageView product image, a
 * RelativeLayout coupon area and a CardView content card. There are also a bold category text,
 * four more texts and a plain divider View. bind searches for the eleven ids one after another and
 * throws at the first missing one. Only if all are present does it pass the views to the private
 * constructor. inflate creates item_product_detail_government_coupon and delegates to bind, so
 * every public field is non-null on any instance.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductDetailGovernmentCouponBinding implements ViewBinding {
    /**
     * Found by btnAction, an id also looked up in the coupon ad row; each lookup only searches
     * below its own root view, so the shared id does not cross between the two layouts.
     */
    @NonNull
    public final RoundButton actionButton;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final ImageView contentImage;
    /**
     * CustomBoldTextView from the jiujibase view package, bound under tvCate.
     */
    @NonNull
    public final CustomBoldTextView cateText;
    @NonNull
    public final TextView cateDiscountText;
    @NonNull
    public final TextView contentText;
    /**
     * Typed as a plain View, so no cast is needed and any widget with the viewLine id is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RoundButton labelButton;
    /**
     * RCImageView comes from the gcssloop widget library; the cast in bind fails if ivProduct is a
     * different image view type.
     */
    @NonNull
    public final RCImageView productImage;
    /**
     * Private; getRoot exposes it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order follows the lookup order in bind rather than the field declaration order;
     * since every argument is assigned by name, only the call in bind must match this order.
     */
    private ItemProductDetailGovernmentCouponBinding(@NonNull ConstraintLayout root, @NonNull RoundButton actionButton, @NonNull ImageView contentImage, @NonNull RCImageView productImage, @NonNull RelativeLayout couponLayout, @NonNull CardView contentCard, @NonNull CustomBoldTextView cateText, @NonNull TextView cateDiscountText, @NonNull TextView contentText, @NonNull RoundButton labelButton, @NonNull TextView titleText, @NonNull View divider) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentImage = contentImage;
        this.productImage = productImage;
        this.couponLayout = couponLayout;
        this.contentCard = contentCard;
        this.cateText = cateText;
        this.cateDiscountText = cateDiscountText;
        this.contentText = contentText;
        this.labelButton = labelButton;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemProductDetailGovernmentCouponBinding bind(@NonNull View rootView) {
        // Eleven ids are checked in order: btnAction, ivContent, ivProduct, layoutCoupon,
        // rl_content, tvCate, tvCateDiscount, tvContent, tvLabel, tvTitle, viewLine; i holds the
        // one being searched, so if tvCate is missing the last five are never searched and the
        // message names tvCate.
        int i = R.id.btnAction;
        RoundButton actionButton = (RoundButton) ViewBindings.findChildViewById(rootView, i);
        if (actionButton != null) {
            i = R.id.ivContent;
            ImageView contentImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (contentImage != null) {
                i = R.id.ivProduct;
                // A view with this id that is not an RCImageView makes the cast throw
                // ClassCastException here, not the NullPointerException below.
                RCImageView productImage = (RCImageView) ViewBindings.findChildViewById(rootView, i);
                if (productImage != null) {
                    i = R.id.layoutCoupon;
                    RelativeLayout couponLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                    if (couponLayout != null) {
                        i = R.id.rl_content;
                        // rl_content is cast to CardView, so the layout's view under that id must
                        // be a CardView.
                        CardView contentCard = (CardView) ViewBindings.findChildViewById(rootView, i);
                        if (contentCard != null) {
                            i = R.id.tvCate;
                            CustomBoldTextView cateText = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, i);
                            if (cateText != null) {
                                i = R.id.tvCateDiscount;
                                TextView cateDiscountText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (cateDiscountText != null) {
                                    i = R.id.tvContent;
                                    TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (contentText != null) {
                                        i = R.id.tvLabel;
                                        RoundButton labelButton = (RoundButton) ViewBindings.findChildViewById(rootView, i);
                                        if (labelButton != null) {
                                            i = R.id.tvTitle;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (titleText != null) {
                                                i = R.id.viewLine;
                                                // The only lookup without a cast, matching the View
                                                // type of the divider field.
                                                View divider = ViewBindings.findChildViewById(rootView, i);
                                                if (divider != null) {
                                                    // The root cast throws ClassCastException if the
                                                    // layout's root is not a ConstraintLayout.
                                                    return new ItemProductDetailGovernmentCouponBinding(
                                                            (ConstraintLayout) rootView, actionButton, contentImage, productImage, couponLayout, contentCard, cateText, cateDiscountText, contentText, labelButton, titleText, divider);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven lookups returned null; the message uses the resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach; the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that, when attachToParent is true, the explicit addView below adds
        // it exactly once.
        View view = inflater.inflate(R.layout.item_product_detail_government_coupon, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
