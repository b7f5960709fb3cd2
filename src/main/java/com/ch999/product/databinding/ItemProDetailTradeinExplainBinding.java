/*
 * Binds the item_pro_detail_tradein_explain layout, whose root view is itself the CustomWebView,
 * so no child lookup is needed.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;

public final class ItemProDetailTradeinExplainBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  @NonNull
  public final CustomWebView webView;

  private ItemProDetailTradeinExplainBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailTradeinExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailTradeinExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pro_detail_tradein_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailTradeinExplainBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at run time; a null root
    // fails here with the parameter name rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CustomWebView; afterwards rootView
    // and webView refer to the same object, so getRoot() and webView are interchangeable.
    CustomWebView webView = (CustomWebView) rootView;

    return new ItemProDetailTradeinExplainBinding((CustomWebView) rootView, webView);
  }
}
