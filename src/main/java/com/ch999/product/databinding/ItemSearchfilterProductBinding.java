/*
 * Binds the item_searchfilter_product layout to a TextView tvName and an ImageView ivImage inside
 * a LinearLayout root. Creation runs inflate, then bind. bind resolves tvName before ivImage and
 * throws a NullPointerException naming whichever is missing first.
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
 * Binding for R.layout.item_searchfilter_product.
 */
public final class ItemSearchfilterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivImage;

  private ItemSearchfilterProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchfilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchfilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. The false flag keeps the inflated item,
    // not parent, as the returned view.
    View root = inflater.inflate(R.layout.item_searchfilter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchfilterProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Both children were found, but the root still has to be a LinearLayout or this cast fails.
      return new ItemSearchfilterProductBinding((LinearLayout) rootView, tvName, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name, so a missing ivImage
    // appears by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
