/*
 * Binds the comparison source item, a ConstraintLayout root with seven required children: two
 * image views, two RoundButtons and three text views. inflate builds the layout detached and
 * delegates to bind, which resolves the seven ids one after another. It either returns a binding
 * holding every view or throws NullPointerException naming the first id that is absent. The
 * constructor is private, so bind is the only way an instance is made and every field is set.
 */
package com.ch999.product.databinding;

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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductCompareSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.ivCheck; the field name drops the iv prefix that the layout id carries.
   */
  @NonNull
  public final ImageView check;

  /**
   * Looked up by R.id.ivProduct, so renaming the id in the layout means changing the lookup in
   * bind, not this field name.
   */
  @NonNull
  public final RCImageView product;

  @NonNull
  public final RoundButton rbFinalPrice;

  @NonNull
  public final RoundButton rbInvalid;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final PririlixMediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemProductCompareSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull RCImageView product, @NonNull RoundButton rbFinalPrice,
      @NonNull RoundButton rbInvalid, @NonNull TextView tvOriginalPrice,
      @NonNull PririlixMediumBoldTextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.check = check;
    this.product = product;
    this.rbFinalPrice = rbFinalPrice;
    this.rbInvalid = rbInvalid;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the root gets
    // layout params from parent whenever one is given; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_product_compare_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareSourceBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so with both ivCheck and tvPrice missing, the exception names
      // ivCheck and nothing after it is searched.
      id = R.id.ivCheck;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RCImageView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.rbFinalPrice;
      RoundButton rbFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbFinalPrice == null) {
        break missingId;
      }

      id = R.id.rbInvalid;
      RoundButton rbInvalid = ViewBindings.findChildViewById(rootView, id);
      if (rbInvalid == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PririlixMediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type raises
      // ClassCastException here instead of the missing-view error.
      return new ItemProductCompareSourceBinding((ConstraintLayout) rootView, check, product,
          rbFinalPrice, rbInvalid, tvOriginalPrice, tvPrice, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
