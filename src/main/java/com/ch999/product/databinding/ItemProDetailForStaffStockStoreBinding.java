/*
 * Binds item_pro_detail_for_staff_stock_store, a LinearLayout root with six required children:
 * four TextViews, a RecyclerView rvStockIng and a plain View extraView. bind resolves them once in
 * a fixed order and stores them in final fields, so a holder can reuse the binding without
 * repeated lookups. If any one is missing it throws instead of returning a partial binding.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_pro_detail_for_staff_stock_store.
 */
public final class ItemProDetailForStaffStockStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStoreStock;

  @NonNull
  public final TextView tvStoreDistance;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStockIng;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View extraView;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView estimateText;

  private ItemProDetailForStaffStockStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStoreStock, @NonNull TextView tvStoreDistance, @NonNull RecyclerView rvStockIng, @NonNull View extraView, @NonNull TextView idText, @NonNull TextView estimateText) {
    this.rootView = rootView;
    this.tvStoreStock = tvStoreStock;
    this.tvStoreDistance = tvStoreDistance;
    this.rvStockIng = rvStockIng;
    this.extraView = extraView;
    this.idText = idText;
    this.estimateText = estimateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailForStaffStockStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailForStaffStockStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The attach happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pro_detail_for_staff_stock_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailForStaffStockStoreBinding bind(@NonNull View rootView) {
    int id;
    // The order is tvStoreStock, tvStoreDistance, rvStockIng, extraView, idText, estimateText. The
    // first null lookup breaks out with its id kept in id, so an earlier missing view hides any
    // later one in the message.
    missingId: {
      id = R.id.tvStoreStock;
      TextView tvStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStock == null) {
        break missingId;
      }

      id = R.id.tvStoreDistance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.rvStockIng;
      RecyclerView rvStockIng = ViewBindings.findChildViewById(rootView, id);
      if (rvStockIng == null) {
        break missingId;
      }

      id = R.id.extraView;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.estimateText;
      TextView estimateText = ViewBindings.findChildViewById(rootView, id);
      if (estimateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemProDetailForStaffStockStoreBinding((LinearLayout) rootView, tvStoreStock, tvStoreDistance, rvStockIng, extraView, idText, estimateText);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
