/*
 * Binds the layout_productdetail_head_new layout, exposing a mask view and a nested binding for
 * the image pager section under a ConstraintLayout root. bind finds the container view, hands it
 * to the nested binding's own bind, then finds the mask. It throws a NullPointerException naming
 * the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class LayoutProductdetailHeadNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemProductDetailMainImageBinding imagePager;

  @NonNull
  public final View viewMask;

  private LayoutProductdetailHeadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProductDetailMainImageBinding imagePager, @NonNull View viewMask) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductdetailHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductdetailHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_productdetail_head_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductdetailHeadNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.image_pager_container;
      View imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }
      // Runs before viewMask is looked up, so anything this call throws comes ahead of a
      // missing-viewMask report.
      ItemProductDetailMainImageBinding binding_imagePager = ItemProductDetailMainImageBinding.bind(imagePager);

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw container view found above.
      return new LayoutProductdetailHeadNewBinding((ConstraintLayout) rootView, binding_imagePager,
          viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
