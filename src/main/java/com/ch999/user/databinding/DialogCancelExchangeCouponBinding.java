/*
 * Wraps the cancel-exchange-coupon dialog layout: a LinearLayout root holding three text views.
 * Both inflate methods build the view tree and pass it to bind. bind looks up each required child
 * by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.user.R;

/**
 * Binding for dialog_cancel_exchange_coupon.
 */
public final class DialogCancelExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntegral;

  private DialogCancelExchangeCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching. With no parent, the root's own
   * XML layout params are not applied.
   */
  @NonNull
  public static DialogCancelExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, but always passes false to the inflater.
   * The root is then added by hand only when attachToParent is true, and that case needs a
   * non-null parent or parent.addView throws.
   */
  @NonNull
  public static DialogCancelExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelExchangeCouponBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a failed lookup breaks out of the labelled block with id
    // still holding the missing view's id. tvCancel, tvConfirm and tvIntegral are checked in that
    // order, and the first miss is the one reported.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast expects a LinearLayout root and
      // throws ClassCastException for any other class.
      return new DialogCancelExchangeCouponBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvIntegral);
    }
    // Turns the numeric id into its resource name for the message. The label and this local can
    // both be named missingId because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
