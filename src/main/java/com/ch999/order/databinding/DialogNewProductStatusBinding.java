/*
 * Binds the dialog_new_product_status layout, a LinearLayout root with five required children, to
 * typed fields. inflate builds the layout and passes its root to bind, which looks up each child
 * by id and throws naming the first one missing.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class DialogNewProductStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundButton btnOk;

  /**
   * Bound from the id ivProductImg, not an id matching the field name.
   */
  @NonNull
  public final RCImageView productImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProductName;

  /**
   * Declared as RoundButton, so the XML element under tvState must be that type for binding to
   * succeed.
   */
  @NonNull
  public final RoundButton tvState;

  private DialogNewProductStatusBinding(@NonNull LinearLayout root, @NonNull RoundButton btnOk,
      @NonNull RCImageView productImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvProductName, @NonNull RoundButton tvState) {
    this.root = root;
    this.btnOk = btnOk;
    this.productImage = productImage;
    this.recyclerView = recyclerView;
    this.tvProductName = tvProductName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNewProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root for bind; parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_new_product_status, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewProductStatusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Five lookups in field order; the first null ends the search, e.g. a missing recyclerView is
    // reported even if tvState is also absent.
    missingId: {
      id = R.id.btnOk;
      RoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvState;
      RoundButton tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogNewProductStatusBinding((LinearLayout) rootView, btnOk, productImage,
          recyclerView, tvProductName, tvState);
    }
    // getResourceName yields the package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
