/*
 * Exposes the ten views of the item_product_actions layout, three ImageViews, four LinearLayouts
 * and three TextViews, under a LinearLayout root. Callers either inflate the layout or bind an
 * existing tree, then reach each view through the public final fields, while getRoot returns the
 * outer LinearLayout for adding to a hierarchy. bind requires all ten ids to be present under the
 * root and otherwise throws with the name of the first missing one.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class ItemProductActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPriceNotic;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final LinearLayout llContrast;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llPriceNotic;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPriceNotic;

  @NonNull
  public final TextView tvTrend;

  private ItemProductActionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull ImageView ivPriceNotic, @NonNull ImageView ivTrend,
      @NonNull LinearLayout llContrast, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llPriceNotic, @NonNull LinearLayout llTrend, @NonNull TextView tvOpen,
      @NonNull TextView tvPriceNotic, @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.ivPriceNotic = ivPriceNotic;
    this.ivTrend = ivTrend;
    this.llContrast = llContrast;
    this.llOpen = llOpen;
    this.llPriceNotic = llPriceNotic;
    this.llTrend = llTrend;
    this.tvOpen = tvOpen;
    this.tvPriceNotic = tvPriceNotic;
    this.tvTrend = tvTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout attributes get no container to produce layout params,
    // and the view is not attached anywhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_actions, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a search returns null the break leaves id
    // pointing at that view's id; for instance a layout lacking ll_trend passes the first six
    // lookups and exits with id equal to R.id.ll_trend.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_priceNotic;
      ImageView ivPriceNotic = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceNotic == null) {
        break missingId;
      }

      id = R.id.iv_trend;
      ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.ll_contrast;
      LinearLayout llContrast = ViewBindings.findChildViewById(rootView, id);
      if (llContrast == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_priceNotic;
      LinearLayout llPriceNotic = ViewBindings.findChildViewById(rootView, id);
      if (llPriceNotic == null) {
        break missingId;
      }

      id = R.id.ll_trend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_priceNotic;
      TextView tvPriceNotic = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNotic == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemProductActionsBinding((LinearLayout) rootView, ivOpen, ivPriceNotic, ivTrend,
          llContrast, llOpen, llPriceNotic, llTrend, tvOpen, tvPriceNotic, tvTrend);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
