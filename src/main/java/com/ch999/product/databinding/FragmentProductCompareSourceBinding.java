/*
 * Gives typed access to the two required views of R.layout.fragment_product_compare_source, a
 * SmartRefreshLayout and a RecyclerView under a LinearLayout root. inflate passes the inflated
 * root to bind, which looks both up by id and throws naming whichever is missing first.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_product_compare_source.
 */
public final class FragmentProductCompareSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the smartRefresh id; SmartRefreshLayout comes from the SmartRefresh library, not
   * the platform.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductCompareSourceBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCompareSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCompareSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null because addView
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_product_compare_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCompareSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // smartRefresh is checked before recyclerView, so if both are absent the message names
      // smartRefresh.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's LinearLayout root.
      return new FragmentProductCompareSourceBinding((LinearLayout) rootView, smartRefresh, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
