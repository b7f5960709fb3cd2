/*
 * Binds the item_product_barcode layout, a LinearLayout holding a barcode image and a bold text
 * view, and exposes both as final fields.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProductBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final CustomBoldTextView tvBarcode;

  private ItemProductBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarcode,
      @NonNull CustomBoldTextView tvBarcode) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.tvBarcode = tvBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; whether the root joins the parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_product_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      // findChildViewById is generic, so the result is cast to CustomBoldTextView at this
      // assignment and a view with this id of another class fails with ClassCastException.
      CustomBoldTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      return new ItemProductBarcodeBinding((LinearLayout) rootView, ivBarcode, tvBarcode);
    }
    // Resolves the failing id to its resource name so the message states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
