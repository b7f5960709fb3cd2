/*
 * Holds typed references to the five required children of
 * R.layout.home_search_product_package_item under a ConstraintLayout root: a LinearLayout, three
 * TextViews and one PririlixMediumBoldTextView. The inflate overloads inflate the layout and call
 * bind. bind resolves each child by ID in field order and throws a NullPointerException naming the
 * first one it cannot find. Only a complete set of views reaches the private constructor.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class HomeSearchProductPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.llRoot among the root's descendants. It is not the layout root itself, which
   * is held in rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final PririlixMediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvService;

  private HomeSearchProductPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull PririlixMediumBoldTextView tvPrice, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchProductPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the inflated root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchProductPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root instead of the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.home_search_product_package_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchProductPackageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // On a miss, break leaves this block before the return, so the error code below runs with id
    // naming the view that was absent.
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // tvPrice must be a PririlixMediumBoldTextView in the layout; the result is assigned to that
      // type without a check here.
      PririlixMediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException
      // after every child was found.
      return new HomeSearchProductPackageItemBinding((ConstraintLayout) rootView, llRoot, tvName,
          tvOriginalPrice, tvPrice, tvService);
    }
    // For example, a layout with no tvOriginalPrice yields a message ending in id/tvOriginalPrice,
    // and tvPrice and tvService are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
