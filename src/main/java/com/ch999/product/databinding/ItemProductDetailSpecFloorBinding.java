/*
 * Binds the item_product_detail_spec_floor layout, a LinearLayout containing a RecyclerView and a
 * TextImageView. inflate builds the tree and hands it to bind, which looks up rvSpecs and then
 * tvTotalSpecs and throws a NullPointerException naming the first one it cannot find. The returned
 * object keeps final references, so callers fetch these views once instead of searching the tree
 * on each use.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDetailSpecFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.rvSpecs. No adapter or layout manager is set here, so the caller must supply
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView specsRecyclerView;

  /**
   * Bound to R.id.tvTotalSpecs and typed as TextImageView, so the layout must declare that class
   * under this id.
   */
  @NonNull
  public final TextImageView totalSpecsText;

  private ItemProductDetailSpecFloorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView specsRecyclerView, @NonNull TextImageView totalSpecsText) {
    this.rootView = rootView;
    this.specsRecyclerView = specsRecyclerView;
    this.totalSpecsText = totalSpecsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSpecFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSpecFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done below so that the new root, not parent,
    // is what gets bound.
    View root = inflater.inflate(R.layout.item_product_detail_spec_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSpecFloorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Order matters only for the error: when both views are missing, the message names rvSpecs.
    missingId: {
      id = R.id.rvSpecs;
      RecyclerView specsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTotalSpecs;
      TextImageView totalSpecsText = ViewBindings.findChildViewById(rootView, id);
      if (totalSpecsText == null) {
        break missingId;
      }

      return new ItemProductDetailSpecFloorBinding((LinearLayout) rootView, specsRecyclerView,
          totalSpecsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
