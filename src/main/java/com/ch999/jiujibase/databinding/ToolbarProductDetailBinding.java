/*
 * Binds the toolbar_product_detail layout, a LinearLayout holding five ImageViews and a
 * CustomBoldTextView title, into final fields. The back and share icons each come as two separate
 * views, one plain and one with a _black id. inflate builds the tree and passes it to bind, which
 * checks every id in a fixed order. bind returns a full binding only when all six are present and
 * otherwise throws with the first missing id's name.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class ToolbarProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backBlack;

  @NonNull
  public final ImageView ivProductDetailSelectGray;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView shareBlack;

  @NonNull
  public final CustomBoldTextView title;

  private ToolbarProductDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backBlack, @NonNull ImageView ivProductDetailSelectGray,
      @NonNull ImageView share, @NonNull ImageView shareBlack, @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backBlack = backBlack;
    this.ivProductDetailSelectGray = ivProductDetailSelectGray;
    this.share = share;
    this.shareBlack = shareBlack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach step below is under the caller's control; a null
    // parent with attachToParent true cannot reach addView safely.
    View root = inflater.inflate(R.layout.toolbar_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields, so R.id.back_black fills backBlack and
      // R.id.iv_product_detail_select_gray fills ivProductDetailSelectGray.
      id = R.id.back_black;
      ImageView backBlack = ViewBindings.findChildViewById(rootView, id);
      if (backBlack == null) {
        break missingId;
      }

      id = R.id.iv_product_detail_select_gray;
      ImageView ivProductDetailSelectGray = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailSelectGray == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_black;
      ImageView shareBlack = ViewBindings.findChildViewById(rootView, id);
      if (shareBlack == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ToolbarProductDetailBinding((LinearLayout) rootView, back, backBlack,
          ivProductDetailSelectGray, share, shareBlack, title);
    }
    // getResourceName converts the stored int id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
