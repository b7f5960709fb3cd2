/*
 * Binds the views of layout_cart_confirm_distribution_express_time, whose root must be a
 * LinearLayout. The subtrees under llDeliverAppointment and llDeliverNow each get their own
 * ItemCartConfirmDistributionExpressTimeBinding, so both have the same fields and differ only in
 * which field holds them. bind checks ids in a fixed order and throws NullPointerException naming
 * the first missing one. LayoutCartConfirmDistributionBinding.bind calls it on its
 * llSelectExpressTime view, so such a failure surfaces from that outer bind.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutCartConfirmDistributionExpressTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSlowDeliveryCompensation;

  /**
   * Same binding class as llDeliverNow, but it wraps the subtree found under its own id, so the
   * two hold different view instances.
   */
  @NonNull
  public final ItemCartConfirmDistributionExpressTimeBinding llDeliverAppointment;

  @NonNull
  public final ItemCartConfirmDistributionExpressTimeBinding llDeliverNow;

  @NonNull
  public final LinearLayout llSlowDeliveryCompensation;

  @NonNull
  public final TextView tvDeliverNowTips;

  @NonNull
  public final TextImageView tvSlowDeliveryCompensation;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private LayoutCartConfirmDistributionExpressTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSlowDeliveryCompensation,
      @NonNull ItemCartConfirmDistributionExpressTimeBinding llDeliverAppointment,
      @NonNull ItemCartConfirmDistributionExpressTimeBinding llDeliverNow,
      @NonNull LinearLayout llSlowDeliveryCompensation, @NonNull TextView tvDeliverNowTips,
      @NonNull TextImageView tvSlowDeliveryCompensation) {
    this.rootView = rootView;
    this.ivSlowDeliveryCompensation = ivSlowDeliveryCompensation;
    this.llDeliverAppointment = llDeliverAppointment;
    this.llDeliverNow = llDeliverNow;
    this.llSlowDeliveryCompensation = llSlowDeliveryCompensation;
    this.tvDeliverNowTips = tvDeliverNowTips;
    this.tvSlowDeliveryCompensation = tvSlowDeliveryCompensation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartConfirmDistributionExpressTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartConfirmDistributionExpressTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived LayoutParams while
    // returning the root itself for bind. attachToParent true still needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_cart_confirm_distribution_express_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartConfirmDistributionExpressTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the error path, leaving id set to the id that failed.
    missingId: {
      id = R.id.ivSlowDeliveryCompensation;
      ImageView ivSlowDeliveryCompensation = ViewBindings.findChildViewById(rootView, id);
      if (ivSlowDeliveryCompensation == null) {
        break missingId;
      }

      id = R.id.llDeliverAppointment;
      View llDeliverAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverAppointment == null) {
        break missingId;
      }
      // Bound before llDeliverNow is looked up, so a view missing inside the appointment subtree
      // is reported ahead of a missing llDeliverNow.
      ItemCartConfirmDistributionExpressTimeBinding binding_llDeliverAppointment = ItemCartConfirmDistributionExpressTimeBinding.bind(llDeliverAppointment);

      id = R.id.llDeliverNow;
      View llDeliverNow = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverNow == null) {
        break missingId;
      }
      ItemCartConfirmDistributionExpressTimeBinding binding_llDeliverNow = ItemCartConfirmDistributionExpressTimeBinding.bind(llDeliverNow);

      id = R.id.llSlowDeliveryCompensation;
      LinearLayout llSlowDeliveryCompensation = ViewBindings.findChildViewById(rootView, id);
      if (llSlowDeliveryCompensation == null) {
        break missingId;
      }

      id = R.id.tvDeliverNowTips;
      TextView tvDeliverNowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverNowTips == null) {
        break missingId;
      }

      id = R.id.tvSlowDeliveryCompensation;
      TextImageView tvSlowDeliveryCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowDeliveryCompensation == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutCartConfirmDistributionExpressTimeBinding((LinearLayout) rootView,
          ivSlowDeliveryCompensation, binding_llDeliverAppointment, binding_llDeliverNow,
          llSlowDeliveryCompensation, tvDeliverNowTips, tvSlowDeliveryCompensation);
    }
    // For example, if llDeliverNow is absent, id is R.id.llDeliverNow, and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
