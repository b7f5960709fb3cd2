/*
 * Binds item_product_detail_used_product into a holder with its root LinearLayout, a tvTitle
 * TextView and an llSubHandContainer LinearLayout. inflate constructs the tree, optionally
 * attaches it, and returns bind's result. bind finds tvTitle and then llSubHandContainer beneath
 * the root; it returns a holder only if both exist and throws otherwise.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_detail_used_product.
 */
public final class ItemProductDetailUsedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llSubHandContainer;

  private ItemProductDetailUsedProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llSubHandContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.llSubHandContainer = llSubHandContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailUsedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailUsedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container, while false keeps
    // the return value the layout root so bind receives the right view. attachToParent then
    // decides whether addView runs, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_product_detail_used_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailUsedProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.llSubHandContainer;
      LinearLayout llSubHandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubHandContainer == null) {
        break missingId;
      }

      return new ItemProductDetailUsedProductBinding((LinearLayout) rootView, tvTitle, llSubHandContainer);
    }
    // Reached only by a break; for a tree lacking tvTitle, id is R.id.tvTitle and
    // llSubHandContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
