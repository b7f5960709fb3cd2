/*
 * Binds the dialog_order_details layout, whose root is a LinearLayoutCompat, to six required child
 * views held in final fields. inflate creates the tree from the layout and forwards its root to
 * bind. bind resolves each child in turn, reports the first missing one by resource name, and
 * otherwise builds the binding, whose fields never change afterwards. getRoot hands back that same
 * root for placing in a window or container.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.payment.R;

public final class DialogOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeBt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineAddress;

  @NonNull
  public final AppCompatTextView orderAddressTv;

  @NonNull
  public final AppCompatTextView orderKnow;

  @NonNull
  public final RecyclerView orderProductInfoRv;

  @NonNull
  public final CustomBoldTextView tvOrderId;

  /**
   * Stores references only. Private access forces creation through bind, where each argument has
   * already been checked as non-null.
   */
  private DialogOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeBt, @NonNull View lineAddress,
      @NonNull AppCompatTextView orderAddressTv, @NonNull AppCompatTextView orderKnow,
      @NonNull RecyclerView orderProductInfoRv, @NonNull CustomBoldTextView tvOrderId) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.lineAddress = lineAddress;
    this.orderAddressTv = orderAddressTv;
    this.orderKnow = orderKnow;
    this.orderProductInfoRv = orderProductInfoRv;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because an attaching inflate returns the
    // parent, not the new root that bind expects.
    View root = inflater.inflate(R.layout.dialog_order_details, parent, false);
    // parent must be non-null here; the Nullable annotation only allows null when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Because id is updated before each lookup, the break leaves it pointing at the failing view.
    // For example, a tree that has close_bt, line_address and order_address_tv but lacks
    // order_know reports order_know.
    missingId: {
      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.order_address_tv;
      AppCompatTextView orderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTv == null) {
        break missingId;
      }

      id = R.id.order_know;
      AppCompatTextView orderKnow = ViewBindings.findChildViewById(rootView, id);
      if (orderKnow == null) {
        break missingId;
      }

      id = R.id.order_product_info_rv;
      RecyclerView orderProductInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (orderProductInfoRv == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      CustomBoldTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, matching getRoot's return type; any other root
      // throws ClassCastException.
      return new DialogOrderDetailsBinding((LinearLayoutCompat) rootView, closeBt, lineAddress,
          orderAddressTv, orderKnow, orderProductInfoRv, tvOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
