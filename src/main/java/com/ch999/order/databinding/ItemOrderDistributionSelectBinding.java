/*
 * Binds the layout item_order_distribution_select, whose FrameLayout root holds an ImageView
 * ivSelected and a RoundButton tvDistributionType. bind looks up the two IDs in that order and
 * throws if either is absent. inflate only creates the root and hands it to bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ItemOrderDistributionSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RoundButton tvDistributionType;

  private ItemOrderDistributionSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelected, @NonNull RoundButton tvDistributionType) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvDistributionType = tvDistributionType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDistributionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDistributionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the returned view is the FrameLayout root.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_distribution_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDistributionSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivSelected is checked first, so when both views are missing the exception reports
      // ivSelected.
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvDistributionType;
      RoundButton tvDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ItemOrderDistributionSelectBinding((FrameLayout) rootView, ivSelected,
          tvDistributionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
