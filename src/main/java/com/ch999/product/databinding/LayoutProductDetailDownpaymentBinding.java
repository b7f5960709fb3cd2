/*
 * Wraps the down-payment layout's root and its two text views so callers reach them without
 * lookups of their own. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each required child by id and builds the binding through the private constructor. A
 * missing child ends in a NullPointerException naming that id.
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
 * Binding for R.layout.layout_product_detail_downpayment.
 */
public final class LayoutProductDetailDownpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointCount;

  @NonNull
  public final TextView tvFinalPayPrice;

  private LayoutProductDetailDownpaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppointCount, @NonNull TextView tvFinalPayPrice) {
    this.rootView = rootView;
    this.tvAppointCount = tvAppointCount;
    this.tvFinalPayPrice = tvFinalPayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailDownpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailDownpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // addView below does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_product_detail_downpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailDownpaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of the labeled block to one error path, and id keeps the last
    // id tried. If tvAppointCount is found but tvFinalPayPrice isn't, the message names
    // tvFinalPayPrice.
    missingId: {
      id = R.id.tvAppointCount;
      TextView tvAppointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointCount == null) {
        break missingId;
      }

      id = R.id.tvFinalPayPrice;
      TextView tvFinalPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPayPrice == null) {
        break missingId;
      }

      return new LayoutProductDetailDownpaymentBinding((LinearLayout) rootView, tvAppointCount, tvFinalPayPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
