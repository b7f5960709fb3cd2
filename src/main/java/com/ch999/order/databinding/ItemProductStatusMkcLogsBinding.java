/*
 * Binds the item_product_status_mkc_logs layout, a ConstraintLayout root with a RecyclerView and a
 * RoundButton held as tvState. inflate creates the tree and hands it to bind. bind finds
 * recyclerView and then tvState, builds the binding only when both exist, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ItemProductStatusMkcLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RoundButton despite the tv prefix; bind requires that class at this id.
   */
  @NonNull
  public final RoundButton tvState;

  private ItemProductStatusMkcLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundButton tvState) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStatusMkcLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStatusMkcLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the item root is returned. A true attachToParent flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_status_mkc_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStatusMkcLogsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvState;
      RoundButton tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires rootView to be a
      // ConstraintLayout.
      return new ItemProductStatusMkcLogsBinding((ConstraintLayout) rootView, recyclerView,
          tvState);
    }
    // With recyclerView present but tvState absent, id is R.id.tvState here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
