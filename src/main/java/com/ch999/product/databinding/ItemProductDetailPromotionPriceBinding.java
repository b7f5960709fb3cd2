/*
 * Binds a price row whose root is a LinearLayout holding a medium-bold price text view and a plain
 * title TextView. inflate builds the tree and passes it to bind. bind finds the two children by id
 * and builds the holder through the private constructor. If either child is missing, binding stops
 * with a NullPointerException naming that id.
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

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class ItemProductDetailPromotionPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PririlixMediumBoldTextView priceText;

  @NonNull
  public final TextView titleText;

  private ItemProductDetailPromotionPriceBinding(@NonNull LinearLayout rootView,
      @NonNull PririlixMediumBoldTextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent afterwards only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is generic, so if tvPrice exists but is not a PririlixMediumBoldTextView, this
      // assignment throws ClassCastException instead of taking the null branch.
      id = R.id.tvPrice;
      PririlixMediumBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both children were found when control reaches here; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ItemProductDetailPromotionPriceBinding((LinearLayout) rootView, priceText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
