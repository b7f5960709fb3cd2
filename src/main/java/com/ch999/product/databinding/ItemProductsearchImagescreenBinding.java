/*
 * Inflates or wraps the item_productsearch_imagescreen layout and keeps typed references to its
 * root LinearLayout, its name TextView and its ImageView. Both inflate overloads end in bind. bind
 * looks the two children up by id and builds the instance only when both are found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_productsearch_imagescreen.
 */
public final class ItemProductsearchImagescreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView imageView;

  private ItemProductsearchImagescreenBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsearchImagescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsearchImagescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take the root's layout params from
    // parent. The attaching itself is done by hand below.
    View root = inflater.inflate(R.layout.item_productsearch_imagescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsearchImagescreenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. Breaking out of this block therefore
    // leaves it on the first missing view, and the exception below names that view.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemProductsearchImagescreenBinding((LinearLayout) rootView, nameText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
