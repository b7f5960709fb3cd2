/*
 * Binds the item_pro_detail_after_service layout, a LinearLayout root with a TextImageView, a
 * TextView and a CustomWebView below it. inflate builds the tree and defers to bind, which checks
 * the three ids in order and builds the binding only when all are found. Otherwise it throws,
 * naming the first absent id.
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

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;

public final class ItemProDetailAfterServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView expandClickText;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final CustomWebView webView;

  private ItemProDetailAfterServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView expandClickText, @NonNull TextView serviceTitleText,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.expandClickText = expandClickText;
    this.serviceTitleText = serviceTitleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast in bind, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemProDetailAfterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching happens separately below
    // so the inflated view itself reaches bind.
    View root = inflater.inflate(R.layout.item_pro_detail_after_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailAfterServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On a break, id holds the id last assigned. If expand_click_tv and service_title_tv are found
    // but wv is not, the error names R.id.wv.
    missingId: {
      id = R.id.expand_click_tv;
      TextImageView expandClickText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandClickText == null) {
        break missingId;
      }

      id = R.id.service_title_tv;
      TextView serviceTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleText == null) {
        break missingId;
      }

      id = R.id.wv;
      CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemProDetailAfterServiceBinding((LinearLayout) rootView, expandClickText,
          serviceTitleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
