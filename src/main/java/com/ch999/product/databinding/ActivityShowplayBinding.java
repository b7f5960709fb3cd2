/*
 * Binds the activity_showplay layout, rooted in a ConstraintLayout, to fourteen typed fields, one
 * of which is the root itself. inflate builds the tree and calls bind, which looks up thirteen
 * child views by ID in order and takes the root directly for constraintLayout. The first missing
 * ID aborts the lookup and is reported through a NullPointerException with its resource name.
 * Otherwise the private constructor receives all the views.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ActivityShowplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeV;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentPromotions;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final AppCompatTextView goodProductLabel;

  @NonNull
  public final AppCompatTextView marketingInfoTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView productConfig;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, so hiding it hides all of them together.
   */
  @NonNull
  public final Group productContentArea;

  @NonNull
  public final TextView productLast;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productStart;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityShowplayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeV,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout contentPromotions,
      @NonNull View fakeStatusBar, @NonNull AppCompatTextView goodProductLabel,
      @NonNull AppCompatTextView marketingInfoTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView productConfig, @NonNull Group productContentArea,
      @NonNull TextView productLast, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productStart, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.closeV = closeV;
    this.constraintLayout = constraintLayout;
    this.contentPromotions = contentPromotions;
    this.fakeStatusBar = fakeStatusBar;
    this.goodProductLabel = goodProductLabel;
    this.marketingInfoTv = marketingInfoTv;
    this.priceLayout = priceLayout;
    this.productConfig = productConfig;
    this.productContentArea = productContentArea;
    this.productLast = productLast;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStart = productStart;
    this.rl = rl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_showplay, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowplayBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID is still known after a break.
    int id;
    missingId: {
      // Each ID is assigned before its lookup and lookups run in this order, so a break always
      // leaves id naming the first view not found.
      id = R.id.close_v;
      ImageButton closeV = ViewBindings.findChildViewById(rootView, id);
      if (closeV == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of the wrong class throws a ClassCastException
      // after close_v is found but before the remaining IDs are checked. findChildViewById would
      // not return the root, because it searches only descendants.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.content_promotions;
      LinearLayout contentPromotions = ViewBindings.findChildViewById(rootView, id);
      if (contentPromotions == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.good_product_label;
      AppCompatTextView goodProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodProductLabel == null) {
        break missingId;
      }

      id = R.id.marketing_info_tv;
      AppCompatTextView marketingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (marketingInfoTv == null) {
        break missingId;
      }

      // The ID is spelled price_Layout with a capital L, and a missing-view message keeps that
      // spelling.
      id = R.id.price_Layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_config;
      TextView productConfig = ViewBindings.findChildViewById(rootView, id);
      if (productConfig == null) {
        break missingId;
      }

      id = R.id.product_content_area;
      // A Group is part of the view tree, so it is found by ID like the other views even though it
      // draws nothing.
      Group productContentArea = ViewBindings.findChildViewById(rootView, id);
      if (productContentArea == null) {
        break missingId;
      }

      id = R.id.product_last;
      TextView productLast = ViewBindings.findChildViewById(rootView, id);
      if (productLast == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_start;
      TextView productStart = ViewBindings.findChildViewById(rootView, id);
      if (productStart == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The root is cast again here and is the same object already held in constraintLayout.
      return new ActivityShowplayBinding((ConstraintLayout) rootView, closeV, constraintLayout,
          contentPromotions, fakeStatusBar, goodProductLabel, marketingInfoTv, priceLayout,
          productConfig, productContentArea, productLast, productName, productPrice, productStart,
          rl);
    }
    // Only reached through a break, with id holding the missing view's ID; for example, a missing
    // rl gives a name ending in id/rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
