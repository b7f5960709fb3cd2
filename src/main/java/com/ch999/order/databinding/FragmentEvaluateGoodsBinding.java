/*
 * Holds fragment_evaluate_goods' root LinearLayout and its goods RecyclerView. It is built either
 * by inflating the layout or by binding a root that already exists.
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
 * Binds fragment_evaluate_goods: its root and each view with an id.
 */
public final class FragmentEvaluateGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  private FragmentEvaluateGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRecyclerView) {
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for layout params and is never attached there;
    // the view is added afterwards only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_evaluate_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateGoodsBinding bind(@NonNull View rootView) {
    int id = R.id.goods_recycler_view;
    // Searches the root's descendants for goods_recycler_view.
    RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (goodsRecyclerView == null) {
      // The error names the missing view by its resource name rather than its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other view fails with a ClassCastException.
    return new FragmentEvaluateGoodsBinding((LinearLayout) rootView, goodsRecyclerView);
  }
}
