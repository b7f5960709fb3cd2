/*
 * Binds the layout item_order_evaluate_tobe to seven typed views under a ConstraintLayout root.
 * These include an RCImageView and a nested ItemOrderEvaluateStoreHeaderBinding for the included
 * header. bind looks up the IDs in order, wraps the header through its own bind, and throws a
 * NullPointerException naming the first missing ID. inflate only supplies the root to bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ItemOrderEvaluateTobeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID btnEvaluate and typed as TextView, so only TextView members are
   * available through it.
   */
  @NonNull
  public final TextView btnOrderEvaluate;

  @NonNull
  public final RCImageView ivOrderProduct;

  /**
   * Filled from ID llHeader, the same ID and nested binding type that ItemOrderEvaluateDoneBinding
   * uses for its header.
   */
  @NonNull
  public final ItemOrderEvaluateStoreHeaderBinding llOrderHeader;

  @NonNull
  public final TextView tvEvaluateIntegralTips;

  @NonNull
  public final TextView tvOrderProduct;

  @NonNull
  public final TextView tvOrderProductPrice;

  @NonNull
  public final TextView tvTotal;

  private ItemOrderEvaluateTobeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOrderEvaluate, @NonNull RCImageView ivOrderProduct,
      @NonNull ItemOrderEvaluateStoreHeaderBinding llOrderHeader,
      @NonNull TextView tvEvaluateIntegralTips, @NonNull TextView tvOrderProduct,
      @NonNull TextView tvOrderProductPrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnOrderEvaluate = btnOrderEvaluate;
    this.ivOrderProduct = ivOrderProduct;
    this.llOrderHeader = llOrderHeader;
    this.tvEvaluateIntegralTips = tvEvaluateIntegralTips;
    this.tvOrderProduct = tvOrderProduct;
    this.tvOrderProductPrice = tvOrderProductPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateTobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateTobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly. addView below does that only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_order_evaluate_tobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateTobeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the code after the block knows which view was absent.
    // For example, a layout without ivOrderProduct stops there with id equal to
    // R.id.ivOrderProduct, and llHeader onward are not searched.
    missingId: {
      id = R.id.btnEvaluate;
      TextView btnOrderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.ivOrderProduct;
      RCImageView ivOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderProduct == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHeader == null) {
        break missingId;
      }
      // Any exception thrown while binding the header's own views ends bind here, before
      // tvEvaluateIntegralTips and the later IDs are looked up.
      ItemOrderEvaluateStoreHeaderBinding binding_llOrderHeader = ItemOrderEvaluateStoreHeaderBinding.bind(llOrderHeader);

      id = R.id.tvEvaluateIntegralTips;
      TextView tvEvaluateIntegralTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateIntegralTips == null) {
        break missingId;
      }

      id = R.id.tvOrderProduct;
      TextView tvOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProduct == null) {
        break missingId;
      }

      id = R.id.tvOrderProductPrice;
      TextView tvOrderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemOrderEvaluateTobeBinding((ConstraintLayout) rootView, btnOrderEvaluate,
          ivOrderProduct, binding_llOrderHeader, tvEvaluateIntegralTips, tvOrderProduct,
          tvOrderProductPrice, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
