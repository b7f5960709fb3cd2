/*
 * Binds the item_shunshoumai_product layout: a ConstraintLayout with a check icon, a rounded
 * product image, price and name text, and a spec button. Callers get an instance either from
 * inflate, which creates the views, or from bind on an existing view. Both paths end in bind,
 * which resolves five children in order and builds the binding only when all of them are present.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.gcssloop.widget.RCImageView;

public final class ItemShunshoumaiProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RCImageView ivProductImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CustomBoldTextView tvProductName;

  @NonNull
  public final RoundButton tvSpec;

  private ItemShunshoumaiProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RCImageView ivProductImage, @NonNull TextView tvPrice,
      @NonNull CustomBoldTextView tvProductName, @NonNull RoundButton tvSpec) {
    this.root = rootView;
    this.ivCheck = ivCheck;
    this.ivProductImage = ivProductImage;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Checks ivCheck, ivProductImage, tvPrice, tvProductName and tvSpec in that order, so if both
   * tvPrice and tvSpec are missing the exception names tvPrice. Each cast assumes the view under
   * that id has the field's type; a view of a different class fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ItemShunshoumaiProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      RCImageView ivProductImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      CustomBoldTextView tvProductName = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      RoundButton tvSpec = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      return new ItemShunshoumaiProductBinding((ConstraintLayout) rootView, ivCheck, ivProductImage,
          tvPrice, tvProductName, tvSpec);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemShunshoumaiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShunshoumaiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_shunshoumai_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
