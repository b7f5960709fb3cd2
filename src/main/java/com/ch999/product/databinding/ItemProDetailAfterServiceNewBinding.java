/*
 * Binds the item_pro_detail_after_service_new layout: a ConstraintLayout root holding a
 * TextImageView, a TextView, a CustomWebView and two FrameLayouts. The inflate overloads create
 * the tree and call bind, which resolves the five children in a fixed order and constructs the
 * binding only when all are present. The first child that cannot be found ends the search with an
 * exception naming its id, so no instance is ever built with a null field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;

public final class ItemProDetailAfterServiceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView expandClickText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final CustomWebView webView;

  private ItemProDetailAfterServiceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView expandClickText, @NonNull FrameLayout frameLayout,
      @NonNull TextView serviceTitleText, @NonNull FrameLayout webContainer,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.expandClickText = expandClickText;
    this.frameLayout = frameLayout;
    this.serviceTitleText = serviceTitleText;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailAfterServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailAfterServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pro_detail_after_service_new, parent, false);
    // A parent is required when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailAfterServiceNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups break out with id set to the one just tried. If expand_click_tv, frame_layout and
    // service_title_tv are found but webContainer is not, the message names R.id.webContainer and
    // wv is never looked up.
    missingId: {
      id = R.id.expand_click_tv;
      TextImageView expandClickText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandClickText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.service_title_tv;
      TextView serviceTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleText == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.wv;
      CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemProDetailAfterServiceNewBinding((ConstraintLayout) rootView, expandClickText,
          frameLayout, serviceTitleText, webContainer, webView);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
