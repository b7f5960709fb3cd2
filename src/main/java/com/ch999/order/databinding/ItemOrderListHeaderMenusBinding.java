/*
 * Inflates or wraps item_order_list_header_menus and exposes its LinearLayout root plus two
 * RecyclerViews, rvMenus and rvOtherOrder. Both inflate overloads funnel into bind, which looks up
 * each child by id and throws when one is absent, so a binding it builds never holds a null view.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_order_list_header_menus: its root and each view with an id.
 */
public final class ItemOrderListHeaderMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvOtherOrder;

  private ItemOrderListHeaderMenusBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenus, @NonNull RecyclerView rvOtherOrder) {
    this.rootView = rootView;
    this.rvMenus = rvMenus;
    this.rvOtherOrder = rvOtherOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListHeaderMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListHeaderMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_order_list_header_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListHeaderMenusBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last looked up, so breaking out of this block reports the first view that
    // was not found; lookups search the root's descendants, not the root itself.
    missingId: {
      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.rv_other_order;
      RecyclerView rvOtherOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOrder == null) {
        break missingId;
      }

      return new ItemOrderListHeaderMenusBinding((LinearLayout) rootView, rvMenus, rvOtherOrder);
    }
    // For example, a layout that has rvMenus but lacks rv_other_order ends here with id still
    // R.id.rv_other_order, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
