/*
 * Binds the item_order_recommend_dialog_product layout, whose root is itself an RCImageView with
 * no child views to look up. inflate builds the view and hands it to bind, which only checks for
 * null and casts the root.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.cart.R;
import com.gcssloop.widget.RCImageView;

public final class ItemOrderRecommendDialogProductBinding implements ViewBinding {
  @NonNull
  private final RCImageView rootView;

  private ItemOrderRecommendDialogProductBinding(@NonNull RCImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RCImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecommendDialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecommendDialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it by hand when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_recommend_dialog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecommendDialogProductBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException naming rootView before the cast runs; a non-null
    // root of another class fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderRecommendDialogProductBinding((RCImageView) rootView);
  }
}
