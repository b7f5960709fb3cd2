/*
 * Gives typed access to the views of the item_order_subsidy_price_info layout: eleven child views
 * under a LinearLayout root, namely five TextViews, two ImageViews, three LinearLayouts and a
 * RoundButton. inflate builds the view tree and passes its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind either finds every child and returns a
 * binding, or throws before any instance exists, so no public field of a constructed binding is
 * ever null.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemOrderSubsidyPriceInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers can use LinearLayout methods on it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriceTips1;

  @NonNull
  public final ImageView ivPriceTips2;

  @NonNull
  public final LinearLayout llPriceDiscount1;

  @NonNull
  public final LinearLayout llStyle1;

  @NonNull
  public final LinearLayout llStyle2;

  @NonNull
  public final RoundButton rbStorePick;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceDesc1;

  /**
   * Called only from bind, after each reference has passed its null check.
   */
  private ItemOrderSubsidyPriceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPriceTips1, @NonNull ImageView ivPriceTips2,
      @NonNull LinearLayout llPriceDiscount1, @NonNull LinearLayout llStyle1,
      @NonNull LinearLayout llStyle2, @NonNull RoundButton rbStorePick,
      @NonNull TextView tvOriginalPrice1, @NonNull TextView tvOriginalPrice2,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPriceDesc1) {
    this.rootView = rootView;
    this.ivPriceTips1 = ivPriceTips1;
    this.ivPriceTips2 = ivPriceTips2;
    this.llPriceDiscount1 = llPriceDiscount1;
    this.llStyle1 = llStyle1;
    this.llStyle2 = llStyle2;
    this.rbStorePick = rbStorePick;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDesc1 = tvPriceDesc1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater creates no LayoutParams for the root, so the container it is later
   * added to supplies defaults.
   */
  @NonNull
  public static ItemOrderSubsidyPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ItemOrderSubsidyPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams fitting that
    // parent; attachToRoot stays false so the call returns the layout root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_order_subsidy_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubsidyPriceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that at any break it holds the ID just searched
      // for; when several views are missing, the first in this order is reported, e.g. tvPrice1
      // ahead of tvPriceDesc1.
      id = R.id.ivPriceTips1;
      ImageView ivPriceTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTips1 == null) {
        break missingId;
      }

      id = R.id.ivPriceTips2;
      ImageView ivPriceTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTips2 == null) {
        break missingId;
      }

      id = R.id.llPriceDiscount1;
      LinearLayout llPriceDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDiscount1 == null) {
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

      id = R.id.rbStorePick;
      RoundButton rbStorePick = ViewBindings.findChildViewById(rootView, id);
      if (rbStorePick == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice1;
      TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc1;
      TextView tvPriceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc1 == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails with ClassCastException instead
      // of the missing-view error.
      return new ItemOrderSubsidyPriceInfoBinding((LinearLayout) rootView, ivPriceTips1,
          ivPriceTips2, llPriceDiscount1, llStyle1, llStyle2, rbStorePick, tvOriginalPrice1,
          tvOriginalPrice2, tvPrice1, tvPrice2, tvPriceDesc1);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout ID rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
