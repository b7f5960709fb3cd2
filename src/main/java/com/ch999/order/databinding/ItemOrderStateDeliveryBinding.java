/*
 * Wraps the item_order_state_delivery layout, whose root is a ConstraintLayout, in an object with
 * one final field per required child view. inflate builds the view tree and hands its root to
 * bind. bind checks nine ids in turn and either returns the filled binding or throws naming the
 * first absent id. ItemOrderStateContentBinding.bind also calls this bind on its included
 * layoutDelivery view, so a missing child here makes that outer bind fail as well.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderStateDeliveryBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a ConstraintLayout throws
   * ClassCastException when the binding is built, which happens only after all child lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCallCourier;

  @NonNull
  public final FrameLayout btnCallSender;

  @NonNull
  public final CircleImageView ivCourier;

  @NonNull
  public final LinearLayout llCourier;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final View viewDivider;

  /**
   * Reachable only through bind, so each field is a non-null view found under the same root.
   */
  private ItemOrderStateDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCallCourier, @NonNull FrameLayout btnCallSender,
      @NonNull CircleImageView ivCourier, @NonNull LinearLayout llCourier,
      @NonNull View rowDivider, @NonNull TextView tvCourier, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDistance, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCallCourier = btnCallCourier;
    this.btnCallSender = btnCallSender;
    this.ivCourier = ivCourier;
    this.llCourier = llCourier;
    this.rowDivider = rowDivider;
    this.tvCourier = tvCourier;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDistance = tvDistance;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStateDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStateDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching happens below, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_order_state_delivery, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStateDeliveryBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so a break out of the block leaves id pointing at
    // the first missing view; with ivCourier and tvDistance both absent, the message names
    // ivCourier.
    int id;
    missingId: {
      id = R.id.btnCallCourier;
      FrameLayout btnCallCourier = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCourier == null) {
        break missingId;
      }

      id = R.id.btnCallSender;
      FrameLayout btnCallSender = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSender == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      CircleImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.llCourier;
      LinearLayout llCourier = ViewBindings.findChildViewById(rootView, id);
      if (llCourier == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.tvCourier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast happens here, after the nine lookups, so a missing child is reported before
      // a wrong root type.
      return new ItemOrderStateDeliveryBinding((ConstraintLayout) rootView, btnCallCourier,
          btnCallSender, ivCourier, llCourier, rowDivider, tvCourier, tvDeliveryTime, tvDistance,
          viewDivider);
    }
    // Converts the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
