/*
 * Wraps the dialog_pro_detail_stock_for_staff layout so callers get its LinearLayout root and four
 * named children as final fields. Both inflate methods build the view tree and then call bind.
 * bind can also be called on its own for a tree that already exists. It looks up each child once,
 * and the fields never change afterwards.
 */
package com.ch999.product.databinding;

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
import com.ch999.product.R;

/**
 * Binding for R.layout.dialog_pro_detail_stock_for_staff.
 */
public final class DialogProDetailStockForStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final RecyclerView rvFilterTag;

  @NonNull
  public final TextView tvStoreSelect;

  /**
   * Private, so every instance comes from bind after all four children were found.
   */
  private DialogProDetailStockForStaffBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull RecyclerView rvStock, @NonNull RecyclerView rvFilterTag, @NonNull TextView tvStoreSelect) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvStock = rvStock;
    this.rvFilterTag = rvFilterTag;
    this.tvStoreSelect = tvStoreSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProDetailStockForStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProDetailStockForStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so bind
    // always receives the layout root. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pro_detail_stock_for_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProDetailStockForStaffBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. The first null result breaks out with id still
    // holding that value, so only the first missing view in this order is named in the exception.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvStock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.rvFilterTag;
      RecyclerView rvFilterTag = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterTag == null) {
        break missingId;
      }

      id = R.id.tvStoreSelect;
      TextView tvStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogProDetailStockForStaffBinding((LinearLayout) rootView, btnClose, rvStock, rvFilterTag, tvStoreSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
