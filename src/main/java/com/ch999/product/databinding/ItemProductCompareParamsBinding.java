/*
 * Binds a parameter row: a LinearLayout root with a title text view and a content text view.
 * inflate builds the layout and delegates to bind, which resolves tvParamsTitle and then
 * tvParamsContent and throws if either is absent.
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
 * Binding for R.layout.item_product_compare_params.
 */
public final class ItemProductCompareParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParamsTitle;

  @NonNull
  public final TextView tvParamsContent;

  private ItemProductCompareParamsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvParamsTitle, @NonNull TextView tvParamsContent) {
    this.rootView = rootView;
    this.tvParamsTitle = tvParamsTitle;
    this.tvParamsContent = tvParamsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params, so its own layout width
    // and height attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_compare_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareParamsBinding bind(@NonNull View rootView) {
    int id;
    // If tvParamsTitle is missing, the search stops there and id is R.id.tvParamsTitle. Only when
    // that view is found does id move on to R.id.tvParamsContent.
    missingId: {
      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      id = R.id.tvParamsContent;
      TextView tvParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsContent == null) {
        break missingId;
      }

      return new ItemProductCompareParamsBinding((LinearLayout) rootView, tvParamsTitle, tvParamsContent);
    }
    // This point is reached only through a break, so id always holds the ID of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
