/*
 * Binds the item_product_status_mkc_dynamics_node layout, a ConstraintLayout holding a
 * LinearLayout named layoutTitle, an ImageView and a TextView for the state title, a RecyclerView,
 * and a plain view named viewLine. The inflate methods only create the tree and route its root to
 * bind. bind looks the five ids up in field order and builds the binding only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. No adapter or
 * layout manager is set here.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemProductStatusMkcDynamicsNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStateTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Only the view reference is held; its adapter and data come from whoever uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStateTitle;

  /**
   * Plain View, so any element type at this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemProductStatusMkcDynamicsNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStateTitle, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvStateTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStateTitle = ivStateTitle;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvStateTitle = tvStateTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStatusMkcDynamicsNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStatusMkcDynamicsNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater, so the
    // returned view is always the node root.
    View root = inflater.inflate(R.layout.item_product_status_mkc_dynamics_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStatusMkcDynamicsNodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivStateTitle;
      ImageView ivStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivStateTitle == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // ItemProductStatusMkcLogsBinding uses the same id name. Each bind searches only under its
      // own rootView, so the two lookups do not mix.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemProductStatusMkcDynamicsNodeBinding((ConstraintLayout) rootView, ivStateTitle,
          layoutTitle, recyclerView, tvStateTitle, viewLine);
    }
    // With ivStateTitle and layoutTitle found but recyclerView missing, id is R.id.recyclerView
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
