/*
 * Wraps item_product_detail_product_name, whose root is a single TextView, so the holder's only
 * reference is that root. inflate creates the view and passes it to bind, which throws
 * NullPointerException for a null view and otherwise casts it to TextView.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_detail_product_name.
 */
public final class ItemProductDetailProductNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so every instance comes from bind.
   */
  private ItemProductDetailProductNameBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_product_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailProductNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups are needed; a root of any other type fails this cast with
    // ClassCastException.
    return new ItemProductDetailProductNameBinding((TextView) rootView);
  }
}
