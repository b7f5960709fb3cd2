/*
 * Holds typed references to the three required children of
 * R.layout.home_search_product_common_collapse_item: an ImageView, a TextView and a plain View
 * under a ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind
 * looks up the children in the order ivArrow, tvStatus, viewBackground and throws a
 * NullPointerException naming the first ID it cannot find. A returned binding therefore has every
 * field set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class HomeSearchProductCommonCollapseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewBackground;

  private HomeSearchProductCommonCollapseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvStatus, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvStatus = tvStatus;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchProductCommonCollapseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchProductCommonCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_product_common_collapse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchProductCommonCollapseItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, so execution reaches the error
    // code with id still set to the missing view's ID.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new HomeSearchProductCommonCollapseItemBinding((ConstraintLayout) rootView, ivArrow,
          tvStatus, viewBackground);
    }
    // For example, a layout lacking tvStatus produces a message ending in id/tvStatus. ivArrow was
    // found first, but viewBackground is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
