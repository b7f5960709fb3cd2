/*
 * Wraps the header_ing_order_floor layout so callers get its LinearLayout root and its one
 * RecyclerView as typed fields. Both inflate overloads end in bind, which looks up the
 * RecyclerView beneath the root and either builds the holder or throws when the view is absent.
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
 * Binds header_ing_order_floor: its root and each view with an id.
 */
public final class HeaderIngOrderFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIngOrders;

  private HeaderIngOrderFloorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvIngOrders) {
    this.rootView = rootView;
    this.rvIngOrders = rvIngOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIngOrderFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIngOrderFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while false
    // keeps it detached. The root is attached below only on request, so a true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.header_ing_order_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIngOrderFloorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvIngOrders;
      RecyclerView rvIngOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvIngOrders == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HeaderIngOrderFloorBinding((LinearLayout) rootView, rvIngOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
