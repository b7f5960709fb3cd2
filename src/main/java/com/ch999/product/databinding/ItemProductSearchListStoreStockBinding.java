/*
 * Wraps the item_product_search_list_store_stock layout, whose LinearLayout root holds one
 * ImageView and three TextViews. inflate creates the layout and passes its root to bind, which
 * looks up the four children in order and throws a NullPointerException naming the first absent
 * one. ItemProductSearchListLinearBinding.bind also calls bind directly on its layoutStoreStock
 * view, so the same checks apply when this row is nested there.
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

public final class ItemProductSearchListStoreStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreStock;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreStock;

  private ItemProductSearchListStoreStockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreStock, @NonNull TextView tvStoreDistance,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreStock) {
    this.rootView = rootView;
    this.ivStoreStock = ivStoreStock;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
    this.tvStoreStock = tvStoreStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchListStoreStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListStoreStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_search_list_store_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchListStoreStockBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // As in the other bindings, id is set before each lookup so that a break leaves it naming
      // the missing view.
      id = R.id.ivStoreStock;
      ImageView ivStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreStock == null) {
        break missingId;
      }

      id = R.id.tvStoreDistance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreStock;
      TextView tvStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStock == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; when called from the linear search
      // item, this is the layoutStoreStock container.
      return new ItemProductSearchListStoreStockBinding((LinearLayout) rootView, ivStoreStock,
          tvStoreDistance, tvStoreName, tvStoreStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
