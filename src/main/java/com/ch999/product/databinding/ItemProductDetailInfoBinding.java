/*
 * Composes a product-info block with a ConstraintLayout root out of four included sub-layouts.
 * These are a sales row, a product name block, a sell-point block and a warm-prompt block. For
 * each one, bind finds the included view by id and immediately passes it to that sub-layout's own
 * bind. The resulting nested bindings are stored as public fields, so callers reach inner views
 * through them. A missing include view stops the sequence with an exception that names its id.
 * inflate builds item_product_detail_info and then calls bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailInfoBinding implements ViewBinding {
    /**
     * Each block field is another binding object, not a view; its widgets are reached through that
     * object's own fields.
     */
    @NonNull
    public final ItemProductDetailProductNameBinding productNameBlock;
    @NonNull
    public final ItemRankingStyleBinding salesBlock;
    /**
     * Private root; getRoot returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ItemProductDetailProductInfoBinding sellPointBlock;
    @NonNull
    public final ItemProductDetailWarmPromptBinding warmPromptBlock;

    /**
     * Only bind calls this, after all four nested bindings exist.
     */
    private ItemProductDetailInfoBinding(@NonNull ConstraintLayout root, @NonNull ItemRankingStyleBinding salesBlock, @NonNull ItemProductDetailProductNameBinding productNameBlock, @NonNull ItemProductDetailProductInfoBinding sellPointBlock, @NonNull ItemProductDetailWarmPromptBinding warmPromptBlock) {
        this.root = root;
        this.salesBlock = salesBlock;
        this.productNameBlock = productNameBlock;
        this.sellPointBlock = sellPointBlock;
        this.warmPromptBlock = warmPromptBlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemProductDetailInfoBinding bind(@NonNull View rootView) {
        // Order is ll_sales, product_name, sellPoint, warm_prompt; each nested bind runs right
        // after its lookup and before the next id is searched, so any exception from a nested bind
        // propagates before later blocks are looked at.
        int i = R.id.ll_sales;
        View salesBlockView = ViewBindings.findChildViewById(rootView, i);
        if (salesBlockView != null) {
            // The sales block under ll_sales is bound with ItemRankingStyleBinding, a layout type
            // shared rather than one named after product detail.
            ItemRankingStyleBinding salesBlock = ItemRankingStyleBinding.bind(salesBlockView);
            i = R.id.product_name;
            View productNameBlockView = ViewBindings.findChildViewById(rootView, i);
            if (productNameBlockView != null) {
                ItemProductDetailProductNameBinding productNameBlock = ItemProductDetailProductNameBinding.bind(productNameBlockView);
                i = R.id.sellPoint;
                View sellPointBlockView = ViewBindings.findChildViewById(rootView, i);
                if (sellPointBlockView != null) {
                    ItemProductDetailProductInfoBinding sellPointBlock = ItemProductDetailProductInfoBinding.bind(sellPointBlockView);
                    i = R.id.warm_prompt;
                    View warmPromptBlockView = ViewBindings.findChildViewById(rootView, i);
                    if (warmPromptBlockView != null) {
                        ItemProductDetailWarmPromptBinding warmPromptBlock = ItemProductDetailWarmPromptBinding.bind(warmPromptBlockView);
                        // ClassCastException is thrown if the root is not a ConstraintLayout.
                        return new ItemProductDetailInfoBinding(
                                (ConstraintLayout) rootView, salesBlock, productNameBlock, sellPointBlock, warmPromptBlock);
                    }
                }
            }
        }
        // Only reached when an include view itself is missing; i then holds that include's id,
        // e.g. R.id.sellPoint if the first two blocks were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; adding the root to a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent alone decides whether addView runs before
        // bind builds the nested bindings.
        View view = inflater.inflate(R.layout.item_product_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
