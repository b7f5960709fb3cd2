/*
 * Holds typed references into the dialog_order_diyinfo layout: a LinearLayout root with three
 * TextViews, an RCImageView and a nested LinearLayout. Creation always goes through bind, either
 * directly on an existing view or through the inflate overloads. The private constructor only
 * stores what bind found.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class DialogOrderDiyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * All five child fields are final and never null, because a layout lacking any of these ids
   * never yields an instance.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RCImageView ivDiyInfo;

  @NonNull
  public final LinearLayout llDiyPhone;

  @NonNull
  public final TextView tvDiyPhone;

  @NonNull
  public final TextView tvDiyTitle;

  private DialogOrderDiyinfoBinding(@NonNull LinearLayout root, @NonNull TextView btnOk,
      @NonNull RCImageView ivDiyInfo, @NonNull LinearLayout llDiyPhone,
      @NonNull TextView tvDiyPhone, @NonNull TextView tvDiyTitle) {
    this.root = root;
    this.btnOk = btnOk;
    this.ivDiyInfo = ivDiyInfo;
    this.llDiyPhone = llDiyPhone;
    this.tvDiyPhone = tvDiyPhone;
    this.tvDiyTitle = tvDiyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOrderDiyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root from getRoot() comes back
    // unattached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDiyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_diyinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a lookup failure the root may already be attached to
    // parent even though an exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogOrderDiyinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw five times.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_diy_info;
      RCImageView ivDiyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyInfo == null) {
        break missingId;
      }

      id = R.id.ll_diy_phone;
      LinearLayout llDiyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llDiyPhone == null) {
        break missingId;
      }

      id = R.id.tv_diy_phone;
      TextView tvDiyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyPhone == null) {
        break missingId;
      }

      id = R.id.tv_diy_title;
      TextView tvDiyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyTitle == null) {
        break missingId;
      }

      return new DialogOrderDiyinfoBinding((LinearLayout) rootView, btnOk, ivDiyInfo, llDiyPhone,
          tvDiyPhone, tvDiyTitle);
    }
    // getResourceName yields the resource's package, type and entry, so the message identifies the
    // id rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
