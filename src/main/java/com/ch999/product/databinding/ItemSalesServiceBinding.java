/*
 * Binds the item_sales_service layout, whose root is itself a TextImageView with no children to
 * look up, so serviceView and the root are the same object.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemSalesServiceBinding implements ViewBinding {
  @NonNull
  private final TextImageView rootView;

  @NonNull
  public final TextImageView serviceView;

  private ItemSalesServiceBinding(@NonNull TextImageView rootView,
      @NonNull TextImageView serviceView) {
    this.rootView = rootView;
    this.serviceView = serviceView;
  }

  @Override
  @NonNull
  public TextImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesServiceBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup would otherwise fail first. A null rootView
    // produces a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextImageView. The same
    // reference then fills both fields.
    TextImageView serviceView = (TextImageView) rootView;

    return new ItemSalesServiceBinding((TextImageView) rootView, serviceView);
  }
}
