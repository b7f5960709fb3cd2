/*
 * Binds the delivery item, a ConstraintLayout root with a RoundButton, a plain text view, two
 * TextImageViews and a stock text view. bind looks up five ids in order and throws naming the
 * first absent one. llProductChosenRealMachine is not looked up at all: it is the root itself. So
 * getRoot() and llProductChosenRealMachine return the same view, and changing the visibility or
 * padding of one changes the other.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton ivProductChosenRealMachine;

  /**
   * Same object as rootView; bind sets it from the root cast, with no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout llProductChosenRealMachine;

  @NonNull
  public final TextView nearTitle;

  @NonNull
  public final TextImageView tvProductChosenShop;

  @NonNull
  public final TextImageView tvProductChosenShopOpenTime;

  @NonNull
  public final TextView tvProductChosenShopStock;

  private ItemProductDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton ivProductChosenRealMachine,
      @NonNull ConstraintLayout llProductChosenRealMachine, @NonNull TextView nearTitle,
      @NonNull TextImageView tvProductChosenShop,
      @NonNull TextImageView tvProductChosenShopOpenTime,
      @NonNull TextView tvProductChosenShopStock) {
    this.rootView = rootView;
    this.ivProductChosenRealMachine = ivProductChosenRealMachine;
    this.llProductChosenRealMachine = llProductChosenRealMachine;
    this.nearTitle = nearTitle;
    this.tvProductChosenShop = tvProductChosenShop;
    this.tvProductChosenShopOpenTime = tvProductChosenShopOpenTime;
    this.tvProductChosenShopStock = tvProductChosenShopStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attachment can be done by addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDeliveryBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_product_chosen_realMachine;
      RoundButton ivProductChosenRealMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivProductChosenRealMachine == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, so id is not updated; if a later lookup
      // fails, id names that child, never this view. The cast runs before the remaining lookups,
      // so a root that is not a ConstraintLayout throws ClassCastException here even when children
      // are missing.
      ConstraintLayout llProductChosenRealMachine = (ConstraintLayout) rootView;

      id = R.id.near_title;
      TextView nearTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_chosen_shop;
      TextImageView tvProductChosenShop = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChosenShop == null) {
        break missingId;
      }

      id = R.id.tv_product_chosen_shop_open_time;
      TextImageView tvProductChosenShopOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChosenShopOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_product_chosen_shop_stock;
      TextView tvProductChosenShopStock = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChosenShopStock == null) {
        break missingId;
      }

      // rootView is cast again to the same object already held in llProductChosenRealMachine, so
      // the constructor receives the root twice.
      return new ItemProductDeliveryBinding((ConstraintLayout) rootView,
          ivProductChosenRealMachine, llProductChosenRealMachine, nearTitle, tvProductChosenShop,
          tvProductChosenShopOpenTime, tvProductChosenShopStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
