/*
 * Binds the item_recommend_package_summarty layout, a ConstraintLayout with three TextViews for
 * combo price, original price and total count, to typed fields. inflate produces the view tree and
 * hands its root to bind. bind checks the three children in order and constructs the binding only
 * when all are present. Otherwise it throws with the name of the first absent one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.R;

public final class ItemRecommendPackageSummartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboPriceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView totalNumText;

  private ItemRecommendPackageSummartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comboPriceText, @NonNull TextView originalPriceText,
      @NonNull TextView totalNumText) {
    this.rootView = rootView;
    this.comboPriceText = comboPriceText;
    this.originalPriceText = originalPriceText;
    this.totalNumText = totalNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPackageSummartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPackageSummartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_recommend_package_summarty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPackageSummartyBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one exit: a break from any of them skips the constructor. Example:
    // with tvComboPrice and tvOriginalPrice present but tvTotalNum absent, id ends at
    // R.id.tvTotalNum.
    missingId: {
      id = R.id.tvComboPrice;
      TextView comboPriceText = ViewBindings.findChildViewById(rootView, id);
      if (comboPriceText == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView totalNumText = ViewBindings.findChildViewById(rootView, id);
      if (totalNumText == null) {
        break missingId;
      }

      // The root is cast rather than searched for; this fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRecommendPackageSummartyBinding((ConstraintLayout) rootView, comboPriceText,
          originalPriceText, totalNumText);
    }
    // The exception carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
