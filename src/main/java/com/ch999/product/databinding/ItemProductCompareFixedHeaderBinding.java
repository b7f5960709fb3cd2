/*
 * Binds the fixed header row: a LinearLayout root with two text views, tvFixed and tvDelete.
 * inflate creates the layout and calls bind, which looks up both children in order and throws if
 * either is missing. A returned holder therefore always has both fields non-null.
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
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_compare_fixed_header.
 */
public final class ItemProductCompareFixedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFixed;

  @NonNull
  public final TextView tvDelete;

  private ItemProductCompareFixedHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFixed, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvFixed = tvFixed;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareFixedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareFixedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_compare_fixed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareFixedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tvFixed first, then tvDelete, and the first one missing ends the block. For
    // example, if tvFixed is found but tvDelete is not, id still holds R.id.tvDelete and the
    // exception names that resource.
    missingId: {
      id = R.id.tvFixed;
      TextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemProductCompareFixedHeaderBinding((LinearLayout) rootView, tvFixed, tvDelete);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
