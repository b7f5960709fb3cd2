/*
 * Binds the layout_product_invalid_popup layout, whose ConstraintLayout root holds a top
 * background view, a close image, a RecyclerView and a bold title. Either inflate method builds
 * the view tree and passes its root to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first absent id, so on success every field is non-null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class LayoutProductInvalidPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ivBgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private LayoutProductInvalidPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivBgTop, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductInvalidPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductInvalidPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, giving a detached root
    // without parent layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_invalid_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductInvalidPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBgTop;
      View ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutProductInvalidPopupBinding((ConstraintLayout) rootView, ivBgTop, ivClose,
          recyclerView, tvTitle);
    }
    // Example: if ivBgTop and ivClose resolve but recyclerView does not, id still holds
    // R.id.recyclerView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
