/*
 * Binds the item_trade_in_step layout, a LinearLayout holding the TextViews tvStepNo and
 * tvStepTitle. bind checks them in that order and throws naming the first one missing. inflate
 * always calls bind on the freshly inflated root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_trade_in_step.
 */
public final class ItemTradeInStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStepNo;

  @NonNull
  public final TextView tvStepTitle;

  private ItemTradeInStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStepNo, @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.tvStepNo = tvStepNo;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received; its children are the views held in the fields.
    return rootView;
  }

  @NonNull
  public static ItemTradeInStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeInStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_in_step, parent, false);
    // Adding here instead of through the inflater keeps root, not parent, as the view handed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeInStepBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so its last value survives the break and can be resolved to
    // a name below.
    missingId: {
      id = R.id.tvStepNo;
      TextView tvStepNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNo == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      return new ItemTradeInStepBinding((LinearLayout) rootView, tvStepNo, tvStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
