/*
 * Gives typed access to four children of the item_member_center_discount_product layout under a
 * ConstraintLayout root: an RCImageView, a TextView and two RoundButtons. Both inflate overloads
 * end in bind, which finds each child by ID in a fixed order. bind then builds an instance with
 * final fields, or throws a NullPointerException naming the first ID that has no view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemMemberCenterDiscountProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final RoundButton tvProductPrice;

  @NonNull
  public final RoundButton tvTag;

  /**
   * Private, so only bind can create an instance, and it does so only once all four children are
   * found.
   */
  private ItemMemberCenterDiscountProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivProduct, @NonNull TextView tvProductName,
      @NonNull RoundButton tvProductPrice, @NonNull RoundButton tvTag) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent provides layout parameters, and a true flag
    // triggers addView, for which parent must not be null.
    View root = inflater.inflate(R.layout.item_member_center_discount_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterDiscountProductBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivProduct;
      // The result is cast to RCImageView at this assignment, so a plain ImageView under this ID
      // throws ClassCastException rather than reporting a missing view.
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      RoundButton tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The last lookup: tvTag is reported only when the three earlier children exist, because an
      // earlier failure stops the sequence.
      id = R.id.tvTag;
      RoundButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemMemberCenterDiscountProductBinding((ConstraintLayout) rootView, ivProduct,
          tvProductName, tvProductPrice, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
