/*
 * Binds a single parameter cell: a FrameLayout root around one content text view. inflate creates
 * the layout and passes the root to bind, which requires tvParamsContent to be present.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_compare_params_cell.
 */
public final class ItemProductCompareParamsCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvParamsContent;

  private ItemProductCompareParamsCellBinding(@NonNull FrameLayout rootView, @NonNull TextView tvParamsContent) {
    this.rootView = rootView;
    this.tvParamsContent = tvParamsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareParamsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareParamsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true it is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_compare_params_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareParamsCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvParamsContent is the only required child. It is searched among the root's descendants,
      // not the root itself.
      id = R.id.tvParamsContent;
      TextView tvParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsContent == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemProductCompareParamsCellBinding((FrameLayout) rootView, tvParamsContent);
    }
    // The message is built from the resource name of the missing ID, in the form
    // package:id/tvParamsContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
