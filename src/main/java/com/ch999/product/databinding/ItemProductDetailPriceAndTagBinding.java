/*
 * Inflates item_product_detail_price_and_tag and binds fourteen views under a ConstraintLayout
 * root, including a Barrier, a plain View, layouts and text views. It also holds two nested
 * bindings for included sub-layouts. bind resolves thirteen plain views and one include root by id
 * in a fixed order. It wraps the include in ItemProductListPriceAreaBinding as soon as it is
 * found, then passes everything to the constructor. The constructor builds a second nested
 * binding, LayoutProductSpecialPriceBinding, by its own lookup. If any checked id is missing, bind
 * throws a NullPointerException naming it, and no binding is created.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductDetailPriceAndTagBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and also the view the constructor searches for layout_special.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RCImageView priceBackground;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final FlowLayout priceTagLayout;

  @NonNull
  public final ConstraintLayout commonPriceLayout;

  @NonNull
  public final LinearLayout exclusiveLayout;

  /**
   * A nested binding over the view found under product_area_layout2, built in bind before the
   * remaining lookups run.
   */
  @NonNull
  public final ItemProductListPriceAreaBinding priceArea;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView marketPriceText;

  @NonNull
  public final RoundButton couponHintButton;

  @NonNull
  public final TextView realNameHintText;

  @NonNull
  public final TextView vipPriceText;

  /**
   * This is the only field not passed in. The constructor fills it, and bind never checks its id.
   */
  @NonNull
  public final LayoutProductSpecialPriceBinding layoutSpecial;

  private ItemProductDetailPriceAndTagBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier priceBarrier, @NonNull View bottomDivider,
      @NonNull LinearLayout contentLayout, @NonNull RCImageView priceBackground,
      @NonNull ConstraintLayout priceLayout, @NonNull FlowLayout priceTagLayout,
      @NonNull ConstraintLayout commonPriceLayout, @NonNull LinearLayout exclusiveLayout,
      @NonNull ItemProductListPriceAreaBinding priceArea, @NonNull TextView currentPriceText,
      @NonNull TextView marketPriceText, @NonNull RoundButton couponHintButton,
      @NonNull TextView realNameHintText, @NonNull TextView vipPriceText) {
    this.root = root;
    this.priceBarrier = priceBarrier;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.priceBackground = priceBackground;
    this.priceLayout = priceLayout;
    this.priceTagLayout = priceTagLayout;
    this.commonPriceLayout = commonPriceLayout;
    this.exclusiveLayout = exclusiveLayout;
    this.priceArea = priceArea;
    this.currentPriceText = currentPriceText;
    this.marketPriceText = marketPriceText;
    this.couponHintButton = couponHintButton;
    this.realNameHintText = realNameHintText;
    this.vipPriceText = vipPriceText;
    // Unlike the other children, this include is found with root.findViewById, which can also
    // match the root itself. It happens after bind has checked every other id, so its absence is
    // not reported through the missing-id message.
    this.layoutSpecial = LayoutProductSpecialPriceBinding.bind(root.findViewById(R.id.layout_special));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailPriceAndTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPriceAndTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_detail_price_and_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPriceAndTagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in field order. For example, if both layout_price and tv_vip_price are
      // missing, id is R.id.layout_price when the block exits, so only layout_price appears in the
      // message.
      id = R.id.barrier_price;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_witer_line;
      // The type is the base View, so any widget under this id satisfies the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_product_price_bg;
      RCImageView priceBackground = ViewBindings.findChildViewById(rootView, id);
      if (priceBackground == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.layout_price_tag;
      FlowLayout priceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTagLayout == null) {
        break missingId;
      }

      id = R.id.llCommonPrice;
      ConstraintLayout commonPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_exclusive;
      LinearLayout exclusiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveLayout == null) {
        break missingId;
      }

      id = R.id.product_area_layout2;
      // Only the include's root is checked here. Views missing inside it make
      // ItemProductListPriceAreaBinding.bind fail on its own, before the later ids are tried.
      View priceArea = ViewBindings.findChildViewById(rootView, id);
      if (priceArea == null) {
        break missingId;
      }
      ItemProductListPriceAreaBinding binding_priceArea = ItemProductListPriceAreaBinding.bind(priceArea);

      id = R.id.tv_current_price;
      TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView marketPriceText = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceText == null) {
        break missingId;
      }

      id = R.id.tv_product_coupon_hint;
      RoundButton couponHintButton = ViewBindings.findChildViewById(rootView, id);
      if (couponHintButton == null) {
        break missingId;
      }

      id = R.id.tvRealNameHint;
      TextView realNameHintText = ViewBindings.findChildViewById(rootView, id);
      if (realNameHintText == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView vipPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The constructor then resolves layoutSpecial
      // from that same root.
      return new ItemProductDetailPriceAndTagBinding((ConstraintLayout) rootView, priceBarrier,
          bottomDivider, contentLayout, priceBackground, priceLayout, priceTagLayout,
          commonPriceLayout, exclusiveLayout, binding_priceArea, currentPriceText, marketPriceText,
          couponHintButton, realNameHintText, vipPriceText);
    }
    // Reached only by a break. It converts the id left in place by the failed check into a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
