/*
 * Gives typed access to the eight children of the item_pro_detail_sales_incentives layout, a
 * divider plus seven text views, under a ConstraintLayout root. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind resolves each child by id in a fixed order
 * and either returns a binding holding all of them or throws naming the first id it could not
 * find. The fields are final and set once in the private constructor, so a binding always reflects
 * the tree it was bound to.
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

public final class ItemProDetailSalesIncentivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView tvActivationType;

  @NonNull
  public final TextView tvDiscountLimit;

  @NonNull
  public final TextView tvIncentivePeriod;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRewardMethod;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetType;

  /**
   * Private so the only way in is through bind, which has already checked that every argument was
   * found non-null.
   */
  private ItemProDetailSalesIncentivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineDivider, @NonNull TextView tvActivationType,
      @NonNull TextView tvDiscountLimit, @NonNull TextView tvIncentivePeriod,
      @NonNull TextView tvIntegral, @NonNull TextView tvRewardMethod, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetType) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.tvActivationType = tvActivationType;
    this.tvDiscountLimit = tvDiscountLimit;
    this.tvIncentivePeriod = tvIncentivePeriod;
    this.tvIntegral = tvIntegral;
    this.tvRewardMethod = tvRewardMethod;
    this.tvTarget = tvTarget;
    this.tvTargetType = tvTargetType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailSalesIncentivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailSalesIncentivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_pro_detail_sales_incentives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailSalesIncentivesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break and can be turned into a
    // resource name for the error.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss; for example, if tvIntegral
      // and tvTarget were both absent, the break happens with id set to R.id.tvIntegral and only
      // that name appears in the message.
      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tvActivationType;
      TextView tvActivationType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationType == null) {
        break missingId;
      }

      id = R.id.tvDiscountLimit;
      TextView tvDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLimit == null) {
        break missingId;
      }

      id = R.id.tvIncentivePeriod;
      TextView tvIncentivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentivePeriod == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvRewardMethod;
      TextView tvRewardMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMethod == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetType;
      TextView tvTargetType = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetType == null) {
        break missingId;
      }

      return new ItemProDetailSalesIncentivesBinding((ConstraintLayout) rootView, lineDivider,
          tvActivationType, tvDiscountLimit, tvIncentivePeriod, tvIntegral, tvRewardMethod,
          tvTarget, tvTargetType);
    }
    // Reached only through a break, because the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
