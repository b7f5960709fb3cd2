/*
 * Binds the item_blind_order_spec layout, whose root is a ConstraintLayout, to final fields for
 * its five id'd children. One of those children is a constraint Group. inflate creates the tree
 * and passes its root to bind. bind checks each id in order and returns a complete binding or
 * throws with the first missing id's name.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemBlindOrderSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies the same visibility to every view it
   * references, so callers can toggle several views together through this one field.
   */
  @NonNull
  public final Group groupBackOrder;

  @NonNull
  public final ImageView ivChosenRemarkLeft;

  @NonNull
  public final ImageView ivChosenRemarkRight;

  @NonNull
  public final TextView tvItemBackorder;

  @NonNull
  public final TextView tvItemTitle;

  private ItemBlindOrderSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBackOrder, @NonNull ImageView ivChosenRemarkLeft,
      @NonNull ImageView ivChosenRemarkRight, @NonNull TextView tvItemBackorder,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.groupBackOrder = groupBackOrder;
    this.ivChosenRemarkLeft = ivChosenRemarkLeft;
    this.ivChosenRemarkRight = ivChosenRemarkRight;
    this.tvItemBackorder = tvItemBackorder;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindOrderSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindOrderSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.item_blind_order_spec, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindOrderSpecBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Example: if groupBackOrder is found but iv_chosen_remark_left is absent, the break leaves id
    // at R.id.iv_chosen_remark_left. The exception below names that id.
    missingId: {
      id = R.id.groupBackOrder;
      Group groupBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupBackOrder == null) {
        break missingId;
      }

      id = R.id.iv_chosen_remark_left;
      ImageView ivChosenRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChosenRemarkLeft == null) {
        break missingId;
      }

      id = R.id.iv_chosen_remark_right;
      ImageView ivChosenRemarkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChosenRemarkRight == null) {
        break missingId;
      }

      id = R.id.tv_item_backorder;
      TextView tvItemBackorder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBackorder == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemBlindOrderSpecBinding((ConstraintLayout) rootView, groupBackOrder,
          ivChosenRemarkLeft, ivChosenRemarkRight, tvItemBackorder, tvItemTitle);
    }
    // Turns the numeric id into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
