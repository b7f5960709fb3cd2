/*
 * Binds the item_second_product_compare_source layout into one object of final fields: a
 * ConstraintLayout holding a product image, a check mark, four RoundButtons, two RecyclerViews and
 * four text views. Callers obtain it from inflate or bind. bind walks the twelve ids in a fixed
 * order and builds the binding only after every lookup succeeds, so a constructed instance never
 * holds a null child. If any id is absent, bind stops at the first one in that order and throws
 * NullPointerException naming it. Later missing ids stay unreported until that first one is
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemSecondProductCompareSourceBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot, which returns the same ConstraintLayout
   * passed to the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final RoundButton rbFinalPrice;

  @NonNull
  public final RoundButton rbInvalid;

  @NonNull
  public final RoundButton rbParams;

  @NonNull
  public final RoundButton rbStatus;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final PririlixMediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameHolder;

  /**
   * Private, so instances come only from bind after all twelve views have been found; the argument
   * order must match the field order in bind's final call.
   */
  private ItemSecondProductCompareSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RCImageView ivProduct,
      @NonNull RoundButton rbFinalPrice, @NonNull RoundButton rbInvalid,
      @NonNull RoundButton rbParams, @NonNull RoundButton rbStatus,
      @NonNull RecyclerView rvParams, @NonNull RecyclerView rvStatus,
      @NonNull TextView tvOriginalPrice, @NonNull PririlixMediumBoldTextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNameHolder) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.rbFinalPrice = rbFinalPrice;
    this.rbInvalid = rbInvalid;
    this.rbParams = rbParams;
    this.rbStatus = rbStatus;
    this.rvParams = rvParams;
    this.rvStatus = rvStatus;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductNameHolder = tvProductNameHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondProductCompareSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondProductCompareSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflate time so the returned view is the item root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.item_second_product_compare_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondProductCompareSourceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // ivCheck is checked first, so if it and a later id are both missing, only ivCheck's name
      // appears in the exception.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      id = R.id.rbParams;
      RoundButton rbParams = ViewBindings.findChildViewById(rootView, id);
      if (rbParams == null) {
        break missingId;
      }

      id = R.id.rbStatus;
      RoundButton rbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // Requires the view under tvPrice to be a PririlixMediumBoldTextView; a plain TextView at this
      // id would fail the generic assignment with ClassCastException.
      PririlixMediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNameHolder;
      TextView tvProductNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameHolder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      // rbFinalPrice through rbStatus share one type, as do the two RecyclerViews, so swapping two
      // of them here would compile but bind the wrong views.
      return new ItemSecondProductCompareSourceBinding((ConstraintLayout) rootView, ivCheck,
          ivProduct, rbFinalPrice, rbInvalid, rbParams, rbStatus, rvParams, rvStatus,
          tvOriginalPrice, tvPrice, tvProductName, tvProductNameHolder);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
