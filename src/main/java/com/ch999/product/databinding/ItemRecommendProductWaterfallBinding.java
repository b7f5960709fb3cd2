/*
 * Holds typed references to the views of the item_recommend_product_waterfall layout, whose root
 * is a CardView, so callers can reach its 27 child views without repeated id lookups. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up each required
 * child by id in a fixed order and only then calls the private constructor. bind can also be
 * called directly on a view inflated elsewhere. The resulting instance never changes, because
 * every field is final and set once in the constructor. A missing child stops binding with a
 * NullPointerException that names that child's resource id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.widget.NestedScrollViewPager2;
import com.ch999.product.R;
import com.ch999.product.widget.CustomLinearLayout;
import com.ch999.product.widget.CustomTabText;

/**
 * Implements ViewBinding, so code that handles bindings in general can reach this layout through
 * getRoot. Each public field matches one lookup in bind.
 */
public final class ItemRecommendProductWaterfallBinding implements ViewBinding {
  /**
   * This is the layout's top view. It stays private and is exposed only through getRoot, which
   * narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addToCart;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a visible widget, but bind still
   * requires it to be present like every other child.
   */
  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final LinearLayout customerFav;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final CustomLinearLayout footer;

  @NonNull
  public final ImageView imgBlackPrice;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final LinearLayout llFooterLeft;

  @NonNull
  public final LinearLayout llFooterRight;

  /**
   * Typed as a HorizontalScrollView despite its ll prefix. A HorizontalScrollView accepts only one
   * direct child, so anything added to it must respect that limit.
   */
  @NonNull
  public final HorizontalScrollView llPromotion;

  @NonNull
  public final CustomTabText productCustomTab;

  @NonNull
  public final NestedScrollViewPager2 productImagePager;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout promotion;

  @NonNull
  public final LinearLayout rlCart;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketingRemark;

  /**
   * Typed as the project's RoundButton even though its name has a tv prefix. Code that uses it
   * gets the RoundButton API, not a plain TextView.
   */
  @NonNull
  public final RoundButton tvProductCouponHint;

  @NonNull
  public final TextView tvRealNameText;

  /**
   * Private, so instances come only from bind. Every argument has therefore been found under the
   * same root. The parameter order matches the field order and the argument list in bind.
   */
  private ItemRecommendProductWaterfallBinding(@NonNull CardView rootView,
      @NonNull TextView addToCart, @NonNull Barrier barrierPrice, @NonNull TextView buyNow,
      @NonNull LinearLayout customerFav, @NonNull LinearLayout customerService,
      @NonNull CustomLinearLayout footer, @NonNull ImageView imgBlackPrice, @NonNull ImageView ivCart,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCustomerService,
      @NonNull ConstraintLayout layoutPrice, @NonNull LinearLayout llFooterLeft,
      @NonNull LinearLayout llFooterRight, @NonNull HorizontalScrollView llPromotion,
      @NonNull CustomTabText productCustomTab, @NonNull NestedScrollViewPager2 productImagePager,
      @NonNull TextView productName, @NonNull LinearLayout promotion, @NonNull LinearLayout rlCart,
      @NonNull TextView tvCart, @NonNull TextView tvCollect, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCustomerService, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvMarketingRemark, @NonNull RoundButton tvProductCouponHint,
      @NonNull TextView tvRealNameText) {
    // Plain assignment with no checks. The non-null guarantee comes from bind, which is the only
    // caller.
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.barrierPrice = barrierPrice;
    this.buyNow = buyNow;
    this.customerFav = customerFav;
    this.customerService = customerService;
    this.footer = footer;
    this.imgBlackPrice = imgBlackPrice;
    this.ivCart = ivCart;
    this.ivCollection = ivCollection;
    this.ivCustomerService = ivCustomerService;
    this.layoutPrice = layoutPrice;
    this.llFooterLeft = llFooterLeft;
    this.llFooterRight = llFooterRight;
    this.llPromotion = llPromotion;
    this.productCustomTab = productCustomTab;
    this.productImagePager = productImagePager;
    this.productName = productName;
    this.promotion = promotion;
    this.rlCart = rlCart;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCustomerService = tvCustomerService;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketingRemark = tvMarketingRemark;
    this.tvProductCouponHint = tvProductCouponHint;
    this.tvRealNameText = tvRealNameText;
  }

  /**
   * Returns the same CardView that bind cast once, so callers get the concrete type without
   * casting again.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML have no container to build LayoutParams
   * from until the view is added somewhere.
   */
  @NonNull
  public static ItemRecommendProductWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it directly.
   * A parent given with attachToParent false is used only to build the root's layout params.
   */
  @NonNull
  public static ItemRecommendProductWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the layout's own
    // CardView. With true, inflate would return parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_recommend_product_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the view
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the 27 ids below. The root itself must be a CardView,
   * otherwise the cast at the end throws ClassCastException, and it does so only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ItemRecommendProductWaterfallBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a later id is never looked up once one
    // fails. For example, if add_to_cart and barrier_price resolve but buy_now does not, id holds
    // R.id.buy_now when control leaves the block.
    missingId: {
      id = R.id.add_to_cart;
      // ViewBindings.findChildViewById searches among rootView's descendants and returns null
      // rather than throwing when nothing matches. That null result drives every break in this
      // block.
      TextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.barrier_price;
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.customer_fav;
      LinearLayout customerFav = ViewBindings.findChildViewById(rootView, id);
      if (customerFav == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.footer;
      CustomLinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_black_price;
      ImageView imgBlackPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackPrice == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.llFooterLeft;
      LinearLayout llFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (llFooterLeft == null) {
        break missingId;
      }

      id = R.id.llFooterRight;
      LinearLayout llFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (llFooterRight == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      HorizontalScrollView llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.product_custom_tab;
      CustomTabText productCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (productCustomTab == null) {
        break missingId;
      }

      id = R.id.product_image_pager;
      NestedScrollViewPager2 productImagePager = ViewBindings.findChildViewById(rootView, id);
      if (productImagePager == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.promotion;
      LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      LinearLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketingRemark;
      TextView tvMarketingRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingRemark == null) {
        break missingId;
      }

      id = R.id.tv_product_coupon_hint;
      RoundButton tvProductCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCouponHint == null) {
        break missingId;
      }

      id = R.id.tvRealNameText;
      TextView tvRealNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded, so every argument is non-null, matching the
      // @NonNull fields.
      return new ItemRecommendProductWaterfallBinding((CardView) rootView, addToCart, barrierPrice,
          buyNow, customerFav, customerService, footer, imgBlackPrice, ivCart, ivCollection,
          ivCustomerService, layoutPrice, llFooterLeft, llFooterRight, llPromotion,
          productCustomTab, productImagePager, productName, promotion, rlCart, tvCart, tvCollect,
          tvCurrentPrice, tvCustomerService, tvMarketPrice, tvMarketingRemark, tvProductCouponHint,
          tvRealNameText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding. Any mismatch between the layout and these ids ends in
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
