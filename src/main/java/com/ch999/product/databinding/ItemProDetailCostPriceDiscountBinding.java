/*
 * Binds the item_pro_detail_cost_price_discount layout: a ConstraintLayout root with a
 * RecyclerView, a TextImageView and a TextView. inflate creates the tree and calls bind, which
 * looks up the three ids in order and returns a binding only when all exist. Otherwise it throws
 * with the first missing id's name.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProDetailCostPriceDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final TextImageView moreText;

  @NonNull
  public final TextView titleText;

  private ItemProDetailCostPriceDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discountList, @NonNull TextImageView moreText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.discountList = discountList;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailCostPriceDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailCostPriceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind instead of the parent.
    View root = inflater.inflate(R.layout.item_pro_detail_cost_price_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailCostPriceDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If rvDiscount is found but tvMore is not, the break leaves id as R.id.tvMore and tvTitle is
    // never searched for.
    missingId: {
      id = R.id.rvDiscount;
      RecyclerView discountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextImageView moreText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemProDetailCostPriceDiscountBinding((ConstraintLayout) rootView, discountList,
          moreText, titleText);
    }
    // getResourceName turns the failed id into its resource name, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
