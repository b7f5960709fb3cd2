/*
 * Wraps the inflated dialog_old_wuliulogs layout and holds typed references to its five named
 * child views. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and hand the root to bind. bind looks up each child by id and either builds the instance or
 * throws. Callers then use getRoot() as the dialog content and the public fields to fill or wire
 * up the views.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogOldWuliulogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final RecyclerView rvMsgs;

  @NonNull
  public final TextView tvTitle;

  private DialogOldWuliulogsBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout layoutBtn, @NonNull RecyclerView rvMsgs,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutBtn = layoutBtn;
    this.rvMsgs = rvMsgs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOldWuliulogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOldWuliulogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_old_wuliulogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOldWuliulogsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.rv_msgs;
      RecyclerView rvMsgs = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOldWuliulogsBinding((LinearLayout) rootView, btnCancel, btnOk, layoutBtn,
          rvMsgs, tvTitle);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/tv_title when
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
