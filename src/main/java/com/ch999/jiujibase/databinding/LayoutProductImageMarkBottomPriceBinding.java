/*
 * Wraps a layout_product_image_mark_bottom_price tree rooted at a ConstraintLayout and exposes its
 * three price texts. It is used either on its own through inflate, or through bind on a subtree
 * that an outer binding has already found under its llPrice id, as the mark-9 and grid bindings
 * do. Either way, bind resolves tvMarketPrice, tvOnHandLabel and tvOnHandPrice in that order and
 * throws on the first one that is absent.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;

public final class LayoutProductImageMarkBottomPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the tv prefix of their ids: marketPriceText comes from tvMarketPrice,
   * onHandLabel from tvOnHandLabel and onHandPrice from tvOnHandPrice.
   */
  @NonNull
  public final TextView marketPriceText;

  @NonNull
  public final TextView onHandLabel;

  @NonNull
  public final TextView onHandPrice;

  private LayoutProductImageMarkBottomPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvOnHandLabel,
      @NonNull TextView tvOnHandPrice) {
    this.rootView = rootView;
    this.marketPriceText = tvMarketPrice;
    this.onHandLabel = tvOnHandLabel;
    this.onHandPrice = tvOnHandPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMarkBottomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMarkBottomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params; it is attached below,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_image_mark_bottom_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMarkBottomPriceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // The lookup order decides the error. If both tvOnHandLabel and tvOnHandPrice were absent,
      // only tvOnHandLabel would be named, because the block is left at the first null.
      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvOnHandLabel;
      TextView tvOnHandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandLabel == null) {
        break missingId;
      }

      id = R.id.tvOnHandPrice;
      TextView tvOnHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandPrice == null) {
        break missingId;
      }

      // When an outer binding calls this, rootView is the view it found under llPrice, and that
      // view must be a ConstraintLayout or this cast fails.
      return new LayoutProductImageMarkBottomPriceBinding((ConstraintLayout) rootView,
          tvMarketPrice, tvOnHandLabel, tvOnHandPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
