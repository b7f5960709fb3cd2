/*
 * Builds a typed handle on the price and promotions item, whose five parts are included layouts
 * with binding types of their own. bind finds each part's root view by id under the given root and
 * hands it to that type's bind. The result is a tree of bindings: the public fields hold nested
 * bindings, not raw views. inflate creates the view tree from
 * R.layout.item_product_price_promotions and then takes the same bind path, so both entry points
 * apply the same checks.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductPricePromotionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final StubAppointmentNumberBinding appointmentNumber;
    @NonNull
    public final LayoutProductBuyTypeTabBinding buyTypeTab;
    @NonNull
    public final ItemProductDetailPriceAndTagBinding priceAndTag;
    @NonNull
    public final StubProductDetailRushBuyBinding rushBuy;
    @NonNull
    public final LayoutProductTradeInCardBinding tradeInCard;

    private ItemProductPricePromotionsBinding(@NonNull LinearLayout rootView, @NonNull StubAppointmentNumberBinding appointmentNumber, @NonNull LayoutProductBuyTypeTabBinding buyTypeTab, @NonNull ItemProductDetailPriceAndTagBinding priceAndTag, @NonNull StubProductDetailRushBuyBinding rushBuy, @NonNull LayoutProductTradeInCardBinding tradeInCard) {
        this.rootView = rootView;
        this.appointmentNumber = appointmentNumber;
        this.buyTypeTab = buyTypeTab;
        this.priceAndTag = priceAndTag;
        this.rushBuy = rushBuy;
        this.tradeInCard = tradeInCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductPricePromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPricePromotionsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added to the parent by
        // hand afterwards, which needs a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.item_product_price_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductPricePromotionsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // Lookups run in a fixed order: appointment, buy_type_tab, module_price_and_tag, rush_buy,
        // trade_in_card. The first absent id ends the block, so later ids are never checked and
        // the error names only that first one. For example, a layout lacking both rush_buy and
        // trade_in_card reports rush_buy.
        missingId: {
            id = R.id.appointment;
            View appointment = ViewBindings.findChildViewById(rootView, id);
            if (appointment == null) {
                break missingId;
            }
            // Only the included view's presence is checked at this level; what it must contain is
            // left to the nested type's bind.
            StubAppointmentNumberBinding appointmentNumber = StubAppointmentNumberBinding.bind(appointment);

            id = R.id.buy_type_tab;
            View buyTypeTab = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeTab == null) {
                break missingId;
            }
            LayoutProductBuyTypeTabBinding binding_buyTypeTab = LayoutProductBuyTypeTabBinding.bind(buyTypeTab);

            id = R.id.module_price_and_tag;
            View modulePriceAndTag = ViewBindings.findChildViewById(rootView, id);
            if (modulePriceAndTag == null) {
                break missingId;
            }
            ItemProductDetailPriceAndTagBinding binding_priceAndTag = ItemProductDetailPriceAndTagBinding.bind(modulePriceAndTag);

            id = R.id.rush_buy;
            View rushBuy = ViewBindings.findChildViewById(rootView, id);
            if (rushBuy == null) {
                break missingId;
            }
            StubProductDetailRushBuyBinding rushBuyBinding = StubProductDetailRushBuyBinding.bind(rushBuy);

            id = R.id.trade_in_card;
            View tradeInCard = ViewBindings.findChildViewById(rootView, id);
            if (tradeInCard == null) {
                break missingId;
            }
            LayoutProductTradeInCardBinding binding_tradeInCard = LayoutProductTradeInCardBinding.bind(tradeInCard);

            // The cast requires a LinearLayout root. The constructor stores the five nested
            // bindings, not the child views they were built from.
            return new ItemProductPricePromotionsBinding((LinearLayout) rootView, appointmentNumber,
                    binding_buyTypeTab, binding_priceAndTag, rushBuyBinding, binding_tradeInCard);
        }
        // id still holds the lookup that failed, so the resolved name points at the missing
        // included layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
