/*
 * Turns an inflated activity_cart_confirm_order2 view tree into typed fields, so the confirm
 * screen reaches its views without its own lookups. inflate builds the tree and hands it to bind.
 * bind looks up thirty-one required views, including three nested bindings, in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. Only when all of
 * them are found does it call the private constructor. The constructor stores those views and then
 * fetches nine more with findViewById on the root, outside bind's checks.
 */
package com.ch999.cart.databinding;

import com.ch999.jiujibase.databinding.LayoutShunshoumaiContainerBinding;
import com.ch999.jiujibase.view.TextImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ch999.View.MDToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/** Binds activity_cart_confirm_order2 to the views that its screen looks up by id. */
public final class ActivityCartConfirmOrder2Binding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts it to LinearLayout, so a different root
     * type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding of the included layout, built by its own bind from the view with id
     * layoutShunshoumai, so the views inside that layout are reached through this field.
     */
    @NonNull
    public final LayoutShunshoumaiContainerBinding layoutShunshoumai;

    @NonNull
    public final TextImageView tvVipFreeExpressTips;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final View viewBg;

    @NonNull
    public final LinearLayout llDeliverNow;

    @NonNull
    public final LinearLayout llDeliverAppointment;

    @NonNull
    public final ImageView expressSelectedIcon;

    @NonNull
    public final TextView deliverLabelText;

    @NonNull
    public final TextView deliverArriveTimeText;

    @NonNull
    public final TextView confirmOrderBottomExpressHint;

    @NonNull
    public final TextView tvConfirmOrderTotalDiscount;

    @NonNull
    public final FrameLayout llShippingStore;

    @NonNull
    public final View bgShippingStoreTop;

    @NonNull
    public final View bgToolBar;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final LinearLayout llStyle1;

    @NonNull
    public final LinearLayout llStyle2;

    /**
     * priceText1, originalPriceText1, discountLayout1 and originalPriceText2 are typed as plain
     * View, so TextView methods need a cast.
     */
    @NonNull
    public final View priceText1;

    @NonNull
    public final TextView priceDescText1;

    @NonNull
    public final View originalPriceText1;

    @NonNull
    public final ImageView ivPriceTips1;

    @NonNull
    public final View discountLayout1;

    @NonNull
    public final View originalPriceText2;

    @NonNull
    public final TextView priceText2;

    @NonNull
    public final TextView storePickButton;

    @NonNull
    public final ImageView ivPriceTips2;

    /**
     * Another nested binding, built from the view with id clDistribution.
     */
    @NonNull
    public final LayoutCartConfirmDistributionBinding clDistribution;

    @NonNull
    public final TextView tvYejkPric;

    @NonNull
    public final ConstraintLayout clPriceStyle1;

    /**
     * Nested binding for the subsidy price block, built from the view with id subsidyPriceInfo.
     */
    @NonNull
    public final ItemOrderSubsidyPriceInfoBinding subsidyPriceInfo;

    @NonNull
    public final FrameLayout flAboveConfirm;

    /**
     * This field and the eight after it are filled by findViewById in the constructor rather than
     * in bind; findViewById returns null for an id the tree does not hold, and nothing here checks
     * that.
     */
    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final LinearLayout llRecommendParts;

    @NonNull
    public final TextView tvRecommendPartsTitle;

    @NonNull
    public final RecyclerView rvRecommendParts;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final RecyclerView rvPayList;

    /**
     * The constructor is private, so every instance comes from bind and has passed bind's checks
     * for the first thirty-one views.
     */
    private ActivityCartConfirmOrder2Binding(@NonNull LinearLayout rootView, @NonNull LayoutShunshoumaiContainerBinding layoutShunshoumai, @NonNull TextImageView tvVipFreeExpressTips, @NonNull ImageView ivTop, @NonNull View viewBg, @NonNull LinearLayout llDeliverNow, @NonNull LinearLayout llDeliverAppointment, @NonNull ImageView expressSelectedIcon, @NonNull TextView deliverLabelText, @NonNull TextView deliverArriveTimeText, @NonNull TextView confirmOrderBottomExpressHint, @NonNull TextView tvConfirmOrderTotalDiscount, @NonNull FrameLayout llShippingStore, @NonNull View bgShippingStoreTop, @NonNull View bgToolBar, @NonNull MDToolbar toolbar, @NonNull LinearLayout llStyle1, @NonNull LinearLayout llStyle2, @NonNull View priceText1, @NonNull TextView priceDescText1, @NonNull View originalPriceText1, @NonNull ImageView ivPriceTips1, @NonNull View discountLayout1, @NonNull View originalPriceText2, @NonNull TextView priceText2, @NonNull TextView storePickButton, @NonNull ImageView ivPriceTips2, @NonNull LayoutCartConfirmDistributionBinding clDistribution, @NonNull TextView tvYejkPric, @NonNull ConstraintLayout clPriceStyle1, @NonNull ItemOrderSubsidyPriceInfoBinding subsidyPriceInfo, @NonNull FrameLayout flAboveConfirm) {
        this.rootView = rootView;
        this.layoutShunshoumai = layoutShunshoumai;
        this.tvVipFreeExpressTips = tvVipFreeExpressTips;
        this.ivTop = ivTop;
        this.viewBg = viewBg;
        this.llDeliverNow = llDeliverNow;
        this.llDeliverAppointment = llDeliverAppointment;
        this.expressSelectedIcon = expressSelectedIcon;
        this.deliverLabelText = deliverLabelText;
        this.deliverArriveTimeText = deliverArriveTimeText;
        this.confirmOrderBottomExpressHint = confirmOrderBottomExpressHint;
        this.tvConfirmOrderTotalDiscount = tvConfirmOrderTotalDiscount;
        this.llShippingStore = llShippingStore;
        this.bgShippingStoreTop = bgShippingStoreTop;
        this.bgToolBar = bgToolBar;
        this.toolbar = toolbar;
        this.llStyle1 = llStyle1;
        this.llStyle2 = llStyle2;
        this.priceText1 = priceText1;
        this.priceDescText1 = priceDescText1;
        this.originalPriceText1 = originalPriceText1;
        this.ivPriceTips1 = ivPriceTips1;
        this.discountLayout1 = discountLayout1;
        this.originalPriceText2 = originalPriceText2;
        this.priceText2 = priceText2;
        this.storePickButton = storePickButton;
        this.ivPriceTips2 = ivPriceTips2;
        this.clDistribution = clDistribution;
        this.tvYejkPric = tvYejkPric;
        this.clPriceStyle1 = clPriceStyle1;
        this.subsidyPriceInfo = subsidyPriceInfo;
        this.flAboveConfirm = flAboveConfirm;
        // findViewById searches the root and all its descendants, and the order of these nine
        // lookups does not matter.
        this.rvProduct = rootView.findViewById(R.id.rvProduct);
        this.llRecommendParts = rootView.findViewById(R.id.llRecommendParts);
        this.tvRecommendPartsTitle = rootView.findViewById(R.id.tvRecommendPartsTitle);
        this.rvRecommendParts = rootView.findViewById(R.id.rvRecommendParts);
        this.llCoupon = rootView.findViewById(R.id.llCoupon);
        this.tvCoupon = rootView.findViewById(R.id.tvCoupon);
        this.llRemark = rootView.findViewById(R.id.llRemark);
        this.tvRemark = rootView.findViewById(R.id.tvRemark);
        this.rvPayList = rootView.findViewById(R.id.rvPayList);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same view that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityCartConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, as with any
        // inflate without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCartConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout parameters;
        // attaching happens on the next lines, and asking for it with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_cart_confirm_order2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and checks happen in bind.
        return bind(root);
    }

    @NonNull
    public static ActivityCartConfirmOrder2Binding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it names the view that was not found.
        int id;
        // Each break missingId skips the return at the end of the block and goes straight to the
        // throw below it.
        missingId:
        {
            id = R.id.layoutShunshoumai;
            // findChildViewById searches the views under the root; null means no view with this id
            // is there.
            View layoutShunshoumaiView = ViewBindings.findChildViewById(rootView, id);
            if (layoutShunshoumaiView == null) {
                break missingId;
            }
            // The nested binding's own bind checks the views inside the included layout and may
            // throw for them.
            LayoutShunshoumaiContainerBinding layoutShunshoumai = LayoutShunshoumaiContainerBinding.bind(layoutShunshoumaiView);

            id = R.id.tvVipFreeExpressTips;
            // findChildViewById is generic, so a view of another type under this id fails with a
            // ClassCastException at this assignment.
            TextImageView tvVipFreeExpressTips = ViewBindings.findChildViewById(rootView, id);
            if (tvVipFreeExpressTips == null) {
                break missingId;
            }

            // The lookups run in this order, so when several views are missing, the one reported
            // is the first of them here.
            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.llDeliverNow;
            LinearLayout llDeliverNow = ViewBindings.findChildViewById(rootView, id);
            if (llDeliverNow == null) {
                break missingId;
            }

            id = R.id.llDeliverAppointment;
            LinearLayout llDeliverAppointment = ViewBindings.findChildViewById(rootView, id);
            if (llDeliverAppointment == null) {
                break missingId;
            }

            id = R.id.expressSelectedIcon;
            ImageView expressSelectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (expressSelectedIcon == null) {
                break missingId;
            }

            id = R.id.deliverLabelText;
            TextView deliverLabelText = ViewBindings.findChildViewById(rootView, id);
            if (deliverLabelText == null) {
                break missingId;
            }

            id = R.id.deliverArriveTimeText;
            TextView deliverArriveTimeText = ViewBindings.findChildViewById(rootView, id);
            if (deliverArriveTimeText == null) {
                break missingId;
            }

            id = R.id.confirmOrderBottomExpressHint;
            TextView confirmOrderBottomExpressHint = ViewBindings.findChildViewById(rootView, id);
            if (confirmOrderBottomExpressHint == null) {
                break missingId;
            }

            id = R.id.tvConfirmOrderTotalDiscount;
            TextView tvConfirmOrderTotalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmOrderTotalDiscount == null) {
                break missingId;
            }

            id = R.id.llShippingStore;
            FrameLayout llShippingStore = ViewBindings.findChildViewById(rootView, id);
            if (llShippingStore == null) {
                break missingId;
            }

            id = R.id.bgShippingStoreTop;
            View bgShippingStoreTop = ViewBindings.findChildViewById(rootView, id);
            if (bgShippingStoreTop == null) {
                break missingId;
            }

            id = R.id.bgToolBar;
            View bgToolBar = ViewBindings.findChildViewById(rootView, id);
            if (bgToolBar == null) {
                break missingId;
            }

            // MDToolbar is found like any other view; only its type differs.
            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.llStyle1;
            LinearLayout llStyle1 = ViewBindings.findChildViewById(rootView, id);
            if (llStyle1 == null) {
                break missingId;
            }

            id = R.id.llStyle2;
            LinearLayout llStyle2 = ViewBindings.findChildViewById(rootView, id);
            if (llStyle2 == null) {
                break missingId;
            }

            id = R.id.priceText1;
            View priceText1 = ViewBindings.findChildViewById(rootView, id);
            if (priceText1 == null) {
                break missingId;
            }

            id = R.id.priceDescText1;
            TextView priceDescText1 = ViewBindings.findChildViewById(rootView, id);
            if (priceDescText1 == null) {
                break missingId;
            }

            id = R.id.originalPriceText1;
            View originalPriceText1 = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText1 == null) {
                break missingId;
            }

            id = R.id.ivPriceTips1;
            ImageView ivPriceTips1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceTips1 == null) {
                break missingId;
            }

            id = R.id.discountLayout1;
            View discountLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout1 == null) {
                break missingId;
            }

            id = R.id.originalPriceText2;
            View originalPriceText2 = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText2 == null) {
                break missingId;
            }

            id = R.id.priceText2;
            TextView priceText2 = ViewBindings.findChildViewById(rootView, id);
            if (priceText2 == null) {
                break missingId;
            }

            id = R.id.storePickButton;
            TextView storePickButton = ViewBindings.findChildViewById(rootView, id);
            if (storePickButton == null) {
                break missingId;
            }

            id = R.id.ivPriceTips2;
            ImageView ivPriceTips2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceTips2 == null) {
                break missingId;
            }

            id = R.id.clDistribution;
            View clDistributionView = ViewBindings.findChildViewById(rootView, id);
            if (clDistributionView == null) {
                break missingId;
            }
            // Same two steps as layoutShunshoumai: find the included view, then bind its contents.
            LayoutCartConfirmDistributionBinding clDistribution = LayoutCartConfirmDistributionBinding.bind(clDistributionView);

            id = R.id.tvYejkPric;
            TextView tvYejkPric = ViewBindings.findChildViewById(rootView, id);
            if (tvYejkPric == null) {
                break missingId;
            }

            id = R.id.clPriceStyle1;
            ConstraintLayout clPriceStyle1 = ViewBindings.findChildViewById(rootView, id);
            if (clPriceStyle1 == null) {
                break missingId;
            }

            id = R.id.subsidyPriceInfo;
            View subsidyPriceInfoView = ViewBindings.findChildViewById(rootView, id);
            if (subsidyPriceInfoView == null) {
                break missingId;
            }
            // The subsidy block is bound the same way, and it must also be present for bind to
            // succeed.
            ItemOrderSubsidyPriceInfoBinding subsidyPriceInfo = ItemOrderSubsidyPriceInfoBinding.bind(subsidyPriceInfoView);

            id = R.id.flAboveConfirm;
            FrameLayout flAboveConfirm = ViewBindings.findChildViewById(rootView, id);
            if (flAboveConfirm == null) {
                break missingId;
            }

            // This point is reached only when all thirty-one lookups found a view.
            return new ActivityCartConfirmOrder2Binding((LinearLayout) rootView, layoutShunshoumai, tvVipFreeExpressTips, ivTop, viewBg, llDeliverNow, llDeliverAppointment, expressSelectedIcon, deliverLabelText, deliverArriveTimeText, confirmOrderBottomExpressHint, tvConfirmOrderTotalDiscount, llShippingStore, bgShippingStoreTop, bgToolBar, toolbar, llStyle1, llStyle2, priceText1, priceDescText1, originalPriceText1, ivPriceTips1, discountLayout1, originalPriceText2, priceText2, storePickButton, ivPriceTips2, clDistribution, tvYejkPric, clPriceStyle1, subsidyPriceInfo, flAboveConfirm);
        }
        // getResourceName gives the package:id/name form, so a missing deliverLabelText produces a
        // message ending in ":id/deliverLabelText".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
