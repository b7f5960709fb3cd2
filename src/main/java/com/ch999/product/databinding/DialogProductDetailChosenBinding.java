/*
 * Holds typed references to the views of the dialog_product_detail_chosen layout, so callers reach
 * them without repeating id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required id under the root in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. It wraps the four included sub-layouts in their own binding
 * classes and hands everything to the private constructor. The resulting object only stores final
 * references; it keeps no other state and does not follow later changes to the view tree.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

/**
 * Every field is final and assigned once in the constructor, so an instance reflects the views
 * found at bind time; a freshly inflated copy of the layout needs a new binding.
 */
public final class DialogProductDetailChosenBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value returned by getRoot; bind passes the same object as
     * contentRoot, so both fields refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Resolved from R.id.base_layout; like every public view field it is non-null once bind
     * returns, because bind throws instead of storing a missing view.
     */
    @NonNull
    public final LinearLayout baseLayout;

    @NonNull
    public final TextImageView btnBarcode;

    /**
     * Resolved from R.id.btn_close; the other views in this group keep the camel-case ids
     * btnBarcode, dealAddCart and dealWait as written in the layout.
     */
    @NonNull
    public final ImageView btnClose;

    /**
     * Resolved from R.id.cl_delivery_store; the delivery store name, address, arrow, description
     * and distance views below are looked up separately, not through this container.
     */
    @NonNull
    public final ConstraintLayout clDeliveryStore;

    @NonNull
    public final CustomBoldTextView config;

    @NonNull
    public final TextView configInfo;

    /**
     * Resolved from R.id.count; countAdd and countReduce are separate image views, and no quantity
     * value is held by this binding.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView countAdd;

    @NonNull
    public final ImageView countReduce;

    @NonNull
    public final CustomBoldTextView deal;

    @NonNull
    public final CustomBoldTextView dealAddCart;

    @NonNull
    public final RelativeLayout dealWait;

    @NonNull
    public final TextView deliveryStoreAddress;

    @NonNull
    public final ImageView deliveryStoreAddressArrow;

    @NonNull
    public final TextView deliveryStoreDescribe;

    @NonNull
    public final TextView deliveryStoreName;

    @NonNull
    public final TextImageView deliveryStoreNameDistance;

    /**
     * Resolved from R.id.detail_subsidy as a RoundButton; topSubsidy and topSubsidyIcon further
     * down come from different ids.
     */
    @NonNull
    public final RoundButton detailSubsidy;

    @NonNull
    public final CustomBoldTextView esmokeBt;

    /**
     * Resolved from R.id.fl_deal, declared here as a ConstraintLayout even though the id has an fl
     * prefix; the declared type, not the id, decides what the cast in bind expects.
     */
    @NonNull
    public final ConstraintLayout flDeal;

    /**
     * Bound from R.id.ivChosenProImg; the field name differs from the id, so search the layout by
     * the id when tracing this view.
     */
    @NonNull
    public final RCImageView chosenProductImage;

    /**
     * Bound from R.id.iv_top_subsidy; it pairs by id with topSubsidy, which comes from
     * R.id.tv_top_subsidy.
     */
    @NonNull
    public final ImageView topSubsidyIcon;

    /**
     * Nested binding for the included layout with id layoutGift; views inside the gift layout are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutChosenDialogGiftBinding giftLayout;

    /**
     * Not looked up by id: bind casts the root view itself, so this is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    /**
     * Bound from R.id.ll_chosen_content as a RelativeLayout; if the layout changes this view's
     * class, bind fails with a ClassCastException at the lookup.
     */
    @NonNull
    public final RelativeLayout chosenContent;

    /**
     * Bound from R.id.llChosenTop as a ConstraintLayout, unlike most other ll-prefixed ids here,
     * which resolve to LinearLayout.
     */
    @NonNull
    public final ConstraintLayout chosenTop;

    @NonNull
    public final LinearLayout configLayout;

    @NonNull
    public final LinearLayout deliveryLayout;

    @NonNull
    public final LinearLayout deliveryItemsLayout;

    @NonNull
    public final LinearLayout ppidStockLayout;

    @NonNull
    public final LinearLayout proCountLayout;

    /**
     * Nested binding for the included layout with id ll_promotion; its inner views are resolved by
     * that binding's own bind.
     */
    @NonNull
    public final ItemProductDetailPromotionBinding promotionBinding;

    /**
     * Bound from R.id.ll_service. It is a separate view from serviceLayout (R.id.service_layout)
     * and serviceText (R.id.service), so the three service fields must not be swapped when
     * editing.
     */
    @NonNull
    public final LinearLayout serviceContainer;

    /**
     * Nested binding for the included layout with id llStaffMode.
     */
    @NonNull
    public final ItemProductDetailChosenStaffModeBinding staffModeBinding;

    @NonNull
    public final LinearLayout topContentLayout;

    /**
     * Bound from R.id.price, which names a LinearLayout container; the price texts themselves come
     * from tv_current_price and tv_price_before.
     */
    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Nested binding for the included layout with id product_info.
     */
    @NonNull
    public final ItemProductDetailProductInfoBinding productInfoBinding;

    /**
     * Bound from R.id.service as a bold text view, not a container.
     */
    @NonNull
    public final CustomBoldTextView serviceText;

    @NonNull
    public final TextImageView serviceExpand;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final LinearLayout skuLayout;

    /**
     * Bound from R.id.sku_layout_train_option; it is distinct from skuLayout, which comes from
     * R.id.sku_layout.
     */
    @NonNull
    public final LinearLayout skuTrainOptionLayout;

    @NonNull
    public final TextImageView stock;

    @NonNull
    public final LinearLayout supplementLayout;

    @NonNull
    public final TextView buyLimit;

    /**
     * Bound from R.id.tv_choice_dsc as a RoundButton; the field name spells out what the id
     * abbreviates.
     */
    @NonNull
    public final RoundButton choiceDesc;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final CustomBoldTextView deliveryTitle;

    @NonNull
    public final RoundButton openTimeTag;

    /**
     * Bound from R.id.tvPpid as a TextImageView; it sits under ppidStockLayout (llPpidAndStock)
     * together with stock in the usual layout, but the binding resolves each one independently.
     */
    @NonNull
    public final TextImageView ppid;

    @NonNull
    public final TextView priceBefore;

    @NonNull
    public final RoundButton priceTag;

    @NonNull
    public final TextView storeOpenState;

    @NonNull
    public final TextView topSubsidy;

    /**
     * Private, so instances come only from bind. The parameters are positional and many share a
     * type, so swapping two of them in bind would still compile and silently assign the wrong
     * views; keep the call in bind in the same order as this list.
     */
    private DialogProductDetailChosenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout baseLayout,
            @NonNull TextImageView btnBarcode,
            @NonNull ImageView btnClose,
            @NonNull ConstraintLayout clDeliveryStore,
            @NonNull CustomBoldTextView config,
            @NonNull TextView configInfo,
            @NonNull TextView count,
            @NonNull ImageView countAdd,
            @NonNull ImageView countReduce,
            @NonNull CustomBoldTextView deal,
            @NonNull CustomBoldTextView dealAddCart,
            @NonNull RelativeLayout dealWait,
            @NonNull TextView deliveryStoreAddress,
            @NonNull ImageView deliveryStoreAddressArrow,
            @NonNull TextView deliveryStoreDescribe,
            @NonNull TextView deliveryStoreName,
            @NonNull TextImageView deliveryStoreNameDistance,
            @NonNull RoundButton detailSubsidy,
            @NonNull CustomBoldTextView esmokeBt,
            @NonNull ConstraintLayout flDeal,
            @NonNull RCImageView chosenProductImage,
            @NonNull ImageView topSubsidyIcon,
            @NonNull LayoutChosenDialogGiftBinding giftLayout,
            @NonNull ConstraintLayout contentRoot,
            @NonNull RelativeLayout chosenContent,
            @NonNull ConstraintLayout chosenTop,
            @NonNull LinearLayout configLayout,
            @NonNull LinearLayout deliveryLayout,
            @NonNull LinearLayout deliveryItemsLayout,
            @NonNull LinearLayout ppidStockLayout,
            @NonNull LinearLayout proCountLayout,
            @NonNull ItemProductDetailPromotionBinding promotionBinding,
            @NonNull LinearLayout serviceContainer,
            @NonNull ItemProductDetailChosenStaffModeBinding staffModeBinding,
            @NonNull LinearLayout topContentLayout,
            @NonNull LinearLayout priceLayout,
            @NonNull ItemProductDetailProductInfoBinding productInfoBinding,
            @NonNull CustomBoldTextView serviceText,
            @NonNull TextImageView serviceExpand,
            @NonNull LinearLayout serviceLayout,
            @NonNull LinearLayout skuLayout,
            @NonNull LinearLayout skuTrainOptionLayout,
            @NonNull TextImageView stock,
            @NonNull LinearLayout supplementLayout,
            @NonNull TextView buyLimit,
            @NonNull RoundButton choiceDesc,
            @NonNull TextView currentPrice,
            @NonNull CustomBoldTextView deliveryTitle,
            @NonNull RoundButton openTimeTag,
            @NonNull TextImageView ppid,
            @NonNull TextView priceBefore,
            @NonNull RoundButton priceTag,
            @NonNull TextView storeOpenState,
            @NonNull TextView topSubsidy) {
        // The root is stored apart from the public fields so that getRoot can satisfy the
        // ViewBinding interface while returning the narrower ConstraintLayout type.
        this.rootLayout = rootLayout;
        this.baseLayout = baseLayout;
        this.btnBarcode = btnBarcode;
        this.btnClose = btnClose;
        this.clDeliveryStore = clDeliveryStore;
        this.config = config;
        this.configInfo = configInfo;
        this.count = count;
        this.countAdd = countAdd;
        this.countReduce = countReduce;
        this.deal = deal;
        this.dealAddCart = dealAddCart;
        this.dealWait = dealWait;
        this.deliveryStoreAddress = deliveryStoreAddress;
        this.deliveryStoreAddressArrow = deliveryStoreAddressArrow;
        this.deliveryStoreDescribe = deliveryStoreDescribe;
        this.deliveryStoreName = deliveryStoreName;
        this.deliveryStoreNameDistance = deliveryStoreNameDistance;
        this.detailSubsidy = detailSubsidy;
        this.esmokeBt = esmokeBt;
        this.flDeal = flDeal;
        this.chosenProductImage = chosenProductImage;
        this.topSubsidyIcon = topSubsidyIcon;
        this.giftLayout = giftLayout;
        this.contentRoot = contentRoot;
        this.chosenContent = chosenContent;
        this.chosenTop = chosenTop;
        this.configLayout = configLayout;
        this.deliveryLayout = deliveryLayout;
        this.deliveryItemsLayout = deliveryItemsLayout;
        this.ppidStockLayout = ppidStockLayout;
        this.proCountLayout = proCountLayout;
        this.promotionBinding = promotionBinding;
        this.serviceContainer = serviceContainer;
        this.staffModeBinding = staffModeBinding;
        this.topContentLayout = topContentLayout;
        this.priceLayout = priceLayout;
        this.productInfoBinding = productInfoBinding;
        this.serviceText = serviceText;
        this.serviceExpand = serviceExpand;
        this.serviceLayout = serviceLayout;
        this.skuLayout = skuLayout;
        this.skuTrainOptionLayout = skuTrainOptionLayout;
        this.stock = stock;
        this.supplementLayout = supplementLayout;
        this.buyLimit = buyLimit;
        this.choiceDesc = choiceDesc;
        this.currentPrice = currentPrice;
        this.deliveryTitle = deliveryTitle;
        this.openTimeTag = openTimeTag;
        this.ppid = ppid;
        this.priceBefore = priceBefore;
        this.priceTag = priceTag;
        this.storeOpenState = storeOpenState;
        this.topSubsidy = topSubsidy;
    }

    /**
     * Returns the root stored at construction; this is the view to hand to a dialog or add to a
     * container when inflate was called without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the root element's layout_ attributes are not
     * resolved against any container and the caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static DialogProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced for addView; with attachToParent false a null parent is accepted.
     */
    @NonNull
    public static DialogProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot. With true, LayoutInflater would return parent
        // instead of the layout root, and bind needs the layout root. Passing parent still lets
        // the root's layout parameters be generated for that container.
        View root = inflater.inflate(R.layout.dialog_product_detail_chosen, parent, false);
        // Attaching happens before bind, so if bind throws for a missing view, the inflated root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree was built from this layout, including one inflated elsewhere.
     * Each lookup searches only below rootView, and rootView must itself be a ConstraintLayout for
     * the cast further down to succeed.
     */
    @NonNull
    public static DialogProductDetailChosenBinding bind(@NonNull View rootView) {
        // viewId is reused for every lookup so that each failure branch reports exactly the id
        // that was being resolved when the lookup returned null.
        int viewId = R.id.base_layout;
        // findChildViewById is generic, so the declared local type drives an unchecked cast: a
        // view with this id but another class throws ClassCastException here, not the
        // NullPointerException below.
        LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (baseLayout == null) {
            // getResourceName turns the numeric id into a name of the form package:id/base_layout,
            // so the message identifies the missing view by its layout name rather than a raw
            // integer.
            String missingId = rootView.getResources().getResourceName(viewId);
            // Stops at the first missing id and checks none of the later ones, so fixing one
            // missing view can expose the next one on the following run.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.btnBarcode;
        TextImageView btnBarcode = ViewBindings.findChildViewById(rootView, viewId);
        if (btnBarcode == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same lookup, check and throw pattern repeats for each remaining id; only the id, the
        // declared type and the local name change from block to block.
        viewId = R.id.btn_close;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, viewId);
        if (btnClose == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.cl_delivery_store;
        ConstraintLayout clDeliveryStore = ViewBindings.findChildViewById(rootView, viewId);
        if (clDeliveryStore == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.config;
        CustomBoldTextView config = ViewBindings.findChildViewById(rootView, viewId);
        if (config == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.config_info;
        TextView configInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (configInfo == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.count;
        TextView count = ViewBindings.findChildViewById(rootView, viewId);
        if (count == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.count_add;
        ImageView countAdd = ViewBindings.findChildViewById(rootView, viewId);
        if (countAdd == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.count_reduce;
        ImageView countReduce = ViewBindings.findChildViewById(rootView, viewId);
        if (countReduce == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.deal;
        CustomBoldTextView deal = ViewBindings.findChildViewById(rootView, viewId);
        if (deal == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // dealAddCart and dealWait use camel-case ids, unlike the snake-case deal-related id
        // fl_deal, so match the spelling exactly when renaming them in the layout.
        viewId = R.id.dealAddCart;
        CustomBoldTextView dealAddCart = ViewBindings.findChildViewById(rootView, viewId);
        if (dealAddCart == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.dealWait;
        RelativeLayout dealWait = ViewBindings.findChildViewById(rootView, viewId);
        if (dealWait == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.delivery_store_address;
        TextView deliveryStoreAddress = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryStoreAddress == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.delivery_store_address_arrow;
        ImageView deliveryStoreAddressArrow = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryStoreAddressArrow == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.delivery_store_describe;
        TextView deliveryStoreDescribe = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryStoreDescribe == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.delivery_store_name;
        TextView deliveryStoreName = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryStoreName == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Declared as TextImageView; a plain TextView under this id in the layout would fail the
        // cast even though the name suggests text only.
        viewId = R.id.delivery_store_name_distance;
        TextImageView deliveryStoreNameDistance = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryStoreNameDistance == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.detail_subsidy;
        RoundButton detailSubsidy = ViewBindings.findChildViewById(rootView, viewId);
        if (detailSubsidy == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.esmoke_bt;
        CustomBoldTextView esmokeBt = ViewBindings.findChildViewById(rootView, viewId);
        if (esmokeBt == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.fl_deal;
        ConstraintLayout flDeal = ViewBindings.findChildViewById(rootView, viewId);
        if (flDeal == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The id ivChosenProImg is stored in chosenProductImage; the local and field names do not
        // follow the id.
        viewId = R.id.ivChosenProImg;
        RCImageView chosenProductImage = ViewBindings.findChildViewById(rootView, viewId);
        if (chosenProductImage == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.iv_top_subsidy;
        ImageView topSubsidyIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (topSubsidyIcon == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Included layouts are first fetched as a plain View, because only the nested binding
        // knows their inner structure. The null check guards the include itself, not its children.
        viewId = R.id.layoutGift;
        View giftLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (giftLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Runs only after the include was found, so the nested bind never receives null; it
        // performs its own required-id checks and can throw the same way for views inside the gift
        // layout.
        LayoutChosenDialogGiftBinding giftLayout = LayoutChosenDialogGiftBinding.bind(giftLayoutView);
        // The root is cast rather than looked up, because findChildViewById does not match
        // rootView itself. A root of any other class throws ClassCastException here, after every
        // lookup above has already succeeded.
        ConstraintLayout contentRoot = (ConstraintLayout) rootView;

        // Lookups resume after the cast; ids resolved from here on can still throw, so a partly
        // valid tree never yields a binding.
        viewId = R.id.ll_chosen_content;
        RelativeLayout chosenContent = ViewBindings.findChildViewById(rootView, viewId);
        if (chosenContent == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.llChosenTop;
        ConstraintLayout chosenTop = ViewBindings.findChildViewById(rootView, viewId);
        if (chosenTop == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.ll_config;
        LinearLayout configLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (configLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.ll_delivery;
        LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.ll_delivery_items;
        LinearLayout deliveryItemsLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryItemsLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Bound from R.id.llPpidAndStock; the ppid and stock views inside it are looked up
        // separately later, directly from rootView.
        viewId = R.id.llPpidAndStock;
        LinearLayout ppidStockLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (ppidStockLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.llProCount;
        LinearLayout proCountLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (proCountLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Second included layout, handled like layoutGift: fetch as View, check for null, then
        // delegate to the nested binding.
        viewId = R.id.ll_promotion;
        View promotionLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (promotionLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ItemProductDetailPromotionBinding promotionBinding = ItemProductDetailPromotionBinding.bind(promotionLayoutView);

        viewId = R.id.ll_service;
        LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, viewId);
        if (serviceContainer == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Third included layout; a missing llStaffMode stops bind here before productInfoBinding
        // is created.
        viewId = R.id.llStaffMode;
        View staffModeLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (staffModeLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ItemProductDetailChosenStaffModeBinding staffModeBinding = ItemProductDetailChosenStaffModeBinding.bind(staffModeLayoutView);

        viewId = R.id.llTopContent;
        LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (topContentLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.price;
        LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (priceLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Fourth and last included layout; after this, every remaining lookup is a direct view of
        // this layout.
        viewId = R.id.product_info;
        View productInfoLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (productInfoLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ItemProductDetailProductInfoBinding productInfoBinding = ItemProductDetailProductInfoBinding.bind(productInfoLayoutView);

        // R.id.service resolves to a CustomBoldTextView here, while the containers ll_service and
        // service_layout are bound as LinearLayout in the surrounding blocks.
        viewId = R.id.service;
        CustomBoldTextView serviceText = ViewBindings.findChildViewById(rootView, viewId);
        if (serviceText == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.service_expand;
        TextImageView serviceExpand = ViewBindings.findChildViewById(rootView, viewId);
        if (serviceExpand == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.service_layout;
        LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (serviceLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.sku_layout;
        LinearLayout skuLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (skuLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Resolved after skuLayout, so if both sku ids are missing the message names sku_layout.
        viewId = R.id.sku_layout_train_option;
        LinearLayout skuTrainOptionLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (skuTrainOptionLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.stock;
        TextImageView stock = ViewBindings.findChildViewById(rootView, viewId);
        if (stock == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.supplement_layout;
        LinearLayout supplementLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (supplementLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tv_buy_limit;
        TextView buyLimit = ViewBindings.findChildViewById(rootView, viewId);
        if (buyLimit == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The id spelling tv_choice_dsc must be kept exactly; the field name choiceDesc does not
        // affect the lookup.
        viewId = R.id.tv_choice_dsc;
        RoundButton choiceDesc = ViewBindings.findChildViewById(rootView, viewId);
        if (choiceDesc == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tv_current_price;
        TextView currentPrice = ViewBindings.findChildViewById(rootView, viewId);
        if (currentPrice == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tv_delivery_title;
        CustomBoldTextView deliveryTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryTitle == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tvOpenTimeTag;
        RoundButton openTimeTag = ViewBindings.findChildViewById(rootView, viewId);
        if (openTimeTag == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // tvPpid is resolved well after llPpidAndStock, so a missing container is reported before
        // a missing child.
        viewId = R.id.tvPpid;
        TextImageView ppid = ViewBindings.findChildViewById(rootView, viewId);
        if (ppid == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tv_price_before;
        TextView priceBefore = ViewBindings.findChildViewById(rootView, viewId);
        if (priceBefore == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tv_price_tag;
        RoundButton priceTag = ViewBindings.findChildViewById(rootView, viewId);
        if (priceTag == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = R.id.tvStoreOpenState;
        TextView storeOpenState = ViewBindings.findChildViewById(rootView, viewId);
        if (storeOpenState == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Last lookup; reaching the return means every required id was found and cast to its
        // declared type.
        viewId = R.id.tv_top_subsidy;
        TextView topSubsidy = ViewBindings.findChildViewById(rootView, viewId);
        if (topSubsidy == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // contentRoot is passed twice: first in the rootLayout slot and later in the contentRoot
        // slot, so getRoot() and the contentRoot field return the same view. The remaining
        // arguments follow the constructor's parameter order one to one.
        return new DialogProductDetailChosenBinding(
                contentRoot,
                baseLayout,
                btnBarcode,
                btnClose,
                clDeliveryStore,
                config,
                configInfo,
                count,
                countAdd,
                countReduce,
                deal,
                dealAddCart,
                dealWait,
                deliveryStoreAddress,
                deliveryStoreAddressArrow,
                deliveryStoreDescribe,
                deliveryStoreName,
                deliveryStoreNameDistance,
                detailSubsidy,
                esmokeBt,
                flDeal,
                chosenProductImage,
                topSubsidyIcon,
                giftLayout,
                contentRoot,
                chosenContent,
                chosenTop,
                configLayout,
                deliveryLayout,
                deliveryItemsLayout,
                ppidStockLayout,
                proCountLayout,
                promotionBinding,
                serviceContainer,
                staffModeBinding,
                topContentLayout,
                priceLayout,
                productInfoBinding,
                serviceText,
                serviceExpand,
                serviceLayout,
                skuLayout,
                skuTrainOptionLayout,
                stock,
                supplementLayout,
                buyLimit,
                choiceDesc,
                currentPrice,
                deliveryTitle,
                openTimeTag,
                ppid,
                priceBefore,
                priceTag,
                storeOpenState,
                topSubsidy);
    }
}
