/*
 * Gives typed access to the children of the item_order_state_union_order layout: guideLine,
 * ivUnionOrder and tvUnionOrderId under a ConstraintLayout root. inflate builds the views and
 * passes the root to bind. bind resolves the three ids in order and returns the binding only when
 * every one is present. Otherwise it throws with the resource name of the first absent id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ItemOrderStateUnionOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up and checked like the visible views, so a layout without it fails
   * bind just the same.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RCImageView ivUnionOrder;

  @NonNull
  public final TextImageView tvUnionOrderId;

  private ItemOrderStateUnionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull RCImageView ivUnionOrder,
      @NonNull TextImageView tvUnionOrderId) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivUnionOrder = ivUnionOrder;
    this.tvUnionOrderId = tvUnionOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStateUnionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStateUnionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; the parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_order_state_union_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStateUnionOrderBinding bind(@NonNull View rootView) {
    // A missing guideLine stops the checks at once, so ivUnionOrder and tvUnionOrderId are then
    // never looked up and the message names guideLine.
    int id;
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivUnionOrder;
      RCImageView ivUnionOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionOrder == null) {
        break missingId;
      }

      id = R.id.tvUnionOrderId;
      TextImageView tvUnionOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionOrderId == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemOrderStateUnionOrderBinding((ConstraintLayout) rootView, guideLine,
          ivUnionOrder, tvUnionOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
