/*
 * Binds the item_product_information_extra layout, a LinearLayout root that holds an ImageView and
 * a TextImageView. inflate builds the tree and passes its root to bind. bind finds ivExtraInfo and
 * then tvExtraInfo by id and constructs the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ItemProductInformationExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtraInfo;

  @NonNull
  public final TextImageView tvExtraInfo;

  private ItemProductInformationExtraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExtraInfo, @NonNull TextImageView tvExtraInfo) {
    this.rootView = rootView;
    this.ivExtraInfo = ivExtraInfo;
    this.tvExtraInfo = tvExtraInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInformationExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInformationExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned. Attaching follows only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_information_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInformationExtraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivExtraInfo;
      ImageView ivExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      TextImageView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires rootView to be a LinearLayout.
      return new ItemProductInformationExtraBinding((LinearLayout) rootView, ivExtraInfo,
          tvExtraInfo);
    }
    // If ivExtraInfo is missing, the message names it even when tvExtraInfo is also missing,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
