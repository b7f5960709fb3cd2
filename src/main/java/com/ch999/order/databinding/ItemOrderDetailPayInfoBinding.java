/*
 * Gives typed access to the two children of the item_order_detail_pay_info layout, a price label
 * and a title text. bind finds them after either inflate overload has built the tree, and getRoot
 * returns the ConstraintLayout holding both.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ItemOrderDetailPayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView tvPayPrice;

  @NonNull
  public final TextView tvPayTitle;

  private ItemOrderDetailPayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView tvPayPrice, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the add below happens on request and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailPayInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // tvPayPrice is checked first, so if both children are absent the error names tvPayPrice.
      id = R.id.tvPayPrice;
      TextImageView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout and runs only after
      // both lookups succeed.
      return new ItemOrderDetailPayInfoBinding((ConstraintLayout) rootView, tvPayPrice, tvPayTitle);
    }
    // Produces text such as <package>:id/tvPayTitle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
