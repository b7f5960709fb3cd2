/*
 * Binds the item_pro_detail_for_staff_stock_info layout, rooted in a ConstraintLayout, to typed
 * references for its question icon, its stock-info RecyclerView and its area-name text. inflate
 * produces the root and hands it to bind. bind finds the three children by id in order and builds
 * the instance only when all three are present. A missing child ends bind with an exception naming
 * that child's id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProDetailForStaffStockInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvStockInfo;

  @NonNull
  public final TextView tvAreaName;

  private ItemProDetailForStaffStockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull RecyclerView rvStockInfo,
      @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.rvStockInfo = rvStockInfo;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailForStaffStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailForStaffStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout root. The caller's
    // choice is applied by addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_detail_for_staff_stock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailForStaffStockInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Checked in the order ivQuestion, rvStockInfo, tvAreaName. If only tvAreaName is absent, the
    // first two lookups pass and the error names tvAreaName.
    missingId: {
      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rvStockInfo;
      RecyclerView rvStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvStockInfo == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemProDetailForStaffStockInfoBinding((ConstraintLayout) rootView, ivQuestion,
          rvStockInfo, tvAreaName);
    }
    // The numeric id is turned into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
