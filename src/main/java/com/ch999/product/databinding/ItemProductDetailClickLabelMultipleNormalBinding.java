/*
 * Binds the item_product_detail_click_label_multiple_normal layout to a holder exposing its root
 * LinearLayout, a titleText TextView and a deliverLayout LinearLayout. inflate builds the tree and
 * passes it to bind. bind resolves titleText first and deliverLayout second, and only a tree
 * containing both yields an instance.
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
 * Binding for R.layout.item_product_detail_click_label_multiple_normal.
 */
public final class ItemProductDetailClickLabelMultipleNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout deliverLayout;

  /**
   * Reached only from bind after both lookups succeed, which is what lets the fields be marked
   * non-null.
   */
  private ItemProductDetailClickLabelMultipleNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull LinearLayout deliverLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.deliverLayout = deliverLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailClickLabelMultipleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailClickLabelMultipleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_click_label_multiple_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailClickLabelMultipleNormalBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception below can name whichever view was missing.
    // The search covers views under rootView, and rootView itself is cast to LinearLayout only
    // after both are found, failing with ClassCastException if it is another type.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.deliverLayout;
      LinearLayout deliverLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverLayout == null) {
        break missingId;
      }

      return new ItemProductDetailClickLabelMultipleNormalBinding((LinearLayout) rootView, titleText, deliverLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
