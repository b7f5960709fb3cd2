/*
 * Binds the dialog_installment layout, exposing its LinearLayout root and five required child
 * views as final fields. The inflate overloads create the tree and delegate to bind. bind looks up
 * each child, throws naming the first one that is absent, and only then calls the private
 * constructor.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class DialogInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvStageHint;

  /**
   * Only bind calls this, after confirming every view exists, so no field is ever null.
   */
  private DialogInstallmentBinding(@NonNull LinearLayout rootView, @NonNull TextView deal,
      @NonNull ImageView ivClose, @NonNull RecyclerView list, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvStageHint) {
    this.rootView = rootView;
    this.deal = deal;
    this.ivClose = ivClose;
    this.list = list;
    this.tvDialogTitle = tvDialogTitle;
    this.tvStageHint = tvStageHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout attributes resolve against the
    // parent's LayoutParams, yet the returned view is still the new root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Checks run in the order deal, iv_close, list, tv_dialog_title, tv_stage_hint. If list is
    // absent, id still holds R.id.list at the break, so the message reports list even if later
    // views are also missing.
    missingId: {
      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_stage_hint;
      TextView tvStageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStageHint == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogInstallmentBinding((LinearLayout) rootView, deal, ivClose, list,
          tvDialogTitle, tvStageHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
