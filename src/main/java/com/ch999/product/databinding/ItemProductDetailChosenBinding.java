/*
 * Turns an inflated item_product_detail_chosen tree into a holder with direct references to its
 * root LinearLayout and two TextViews. Both inflate overloads end in bind. bind looks up tvService
 * and then tvChosen beneath the root, and builds the holder only when both are found; otherwise it
 * throws, naming the first one missing.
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
 * Binding for R.layout.item_product_detail_chosen.
 */
public final class ItemProductDetailChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvChosen;

  private ItemProductDetailChosenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvService, @NonNull TextView tvChosen) {
    this.rootView = rootView;
    this.tvService = tvService;
    this.tvChosen = tvChosen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent still supplies layout params, and the addView below attaches the root only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailChosenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvChosen;
      TextView tvChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvChosen == null) {
        break missingId;
      }

      return new ItemProductDetailChosenBinding((LinearLayout) rootView, tvService, tvChosen);
    }
    // id still holds the lookup that failed: if tvService is present but tvChosen is not, the
    // message ends with id/tvChosen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
