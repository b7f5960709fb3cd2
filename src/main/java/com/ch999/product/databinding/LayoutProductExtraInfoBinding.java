/*
 * Binds the layout_product_extra_info layout: a flow layout, an arrow image and a label under a
 * ConstraintLayout root that is also exposed as serviceLayout. The inflate methods build the tree
 * and delegate to bind. bind fetches the three children in order and throws naming the first
 * missing id. The service layout needs no lookup because it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.xugter.xflowlayout.XFlowLayout;

public final class LayoutProductExtraInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XFlowLayout flowRecyclerView;

  @NonNull
  public final ImageView ivServiceArrow;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final TextView tvServiceLabel;

  private LayoutProductExtraInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XFlowLayout flowRecyclerView, @NonNull ImageView ivServiceArrow,
      @NonNull ConstraintLayout serviceLayout, @NonNull TextView tvServiceLabel) {
    this.rootView = rootView;
    this.flowRecyclerView = flowRecyclerView;
    this.ivServiceArrow = ivServiceArrow;
    this.serviceLayout = serviceLayout;
    this.tvServiceLabel = tvServiceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_product_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductExtraInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.flow_recycler_view;
      XFlowLayout flowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flowRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivServiceArrow;
      ImageView ivServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceArrow == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches the root's
      // descendants and would not return the root itself. This also makes binding depend on the
      // root being a ConstraintLayout.
      ConstraintLayout serviceLayout = (ConstraintLayout) rootView;

      id = R.id.tvServiceLabel;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      return new LayoutProductExtraInfoBinding((ConstraintLayout) rootView, flowRecyclerView,
          ivServiceArrow, serviceLayout, tvServiceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
