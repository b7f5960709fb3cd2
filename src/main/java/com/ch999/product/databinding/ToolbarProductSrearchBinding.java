/*
 * Binds the product search toolbar: a LinearLayout root with a back image, the search EditText and
 * the search text view. bind looks the children up in the order back, et_search, tv_search. Only
 * when all three are found does the private constructor produce the binding.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.toolbar_product_srearch.
 */
public final class ToolbarProductSrearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  private ToolbarProductSrearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText etSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductSrearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductSrearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only contributes layout params. When attachToParent
    // is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_product_srearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductSrearchBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child stops the search. If back is absent, et_search and tv_search are
    // never looked up, and the exception names only back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ToolbarProductSrearchBinding((LinearLayout) rootView, back, etSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
