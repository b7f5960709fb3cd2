/*
 * Binds the fragment_evaluate_goods_item layout: a ConstraintLayout root holding a constraint
 * Group, two RecyclerViews, an EvaluateMultiEditText and an included product block. bind looks
 * each child up in field order. For the included block it hands the found view to
 * FragmentEvaluateGoodsProductBinding.bind, so one call yields both this binding and the nested
 * one reachable through layoutProduct. The inflate methods only create the view tree and then
 * defer to bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.ch999.order.widget.EvaluateMultiEditText;

public final class FragmentEvaluateGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final RecyclerView cameraRecyclerView;

  /**
   * Nested binding for the included product layout; its views are reached as
   * layoutProduct.tvProductName and so on, and its own root is layoutProduct.getRoot().
   */
  @NonNull
  public final FragmentEvaluateGoodsProductBinding layoutProduct;

  @NonNull
  public final EvaluateMultiEditText multiEditText;

  @NonNull
  public final RecyclerView recyclerViewForecast;

  private FragmentEvaluateGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomGroup, @NonNull RecyclerView cameraRecyclerView,
      @NonNull FragmentEvaluateGoodsProductBinding layoutProduct,
      @NonNull EvaluateMultiEditText multiEditText, @NonNull RecyclerView recyclerViewForecast) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.cameraRecyclerView = cameraRecyclerView;
    this.layoutProduct = layoutProduct;
    this.multiEditText = multiEditText;
    this.recyclerViewForecast = recyclerViewForecast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind can cast;
    // attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_evaluate_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateGoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.bottomGroup;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.camera_recycler_view;
      RecyclerView cameraRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cameraRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      View layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }
      // Runs only after the include itself was found. The nested bind casts it to ConstraintLayout
      // and throws its own missing-view error if any of its eight product views is absent, so that
      // error names a product id rather than layoutProduct.
      FragmentEvaluateGoodsProductBinding binding_layoutProduct = FragmentEvaluateGoodsProductBinding.bind(layoutProduct);

      id = R.id.multiEditText;
      EvaluateMultiEditText multiEditText = ViewBindings.findChildViewById(rootView, id);
      if (multiEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view_forecast;
      RecyclerView recyclerViewForecast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForecast == null) {
        break missingId;
      }

      return new FragmentEvaluateGoodsItemBinding((ConstraintLayout) rootView, bottomGroup,
          cameraRecyclerView, binding_layoutProduct, multiEditText, recyclerViewForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
