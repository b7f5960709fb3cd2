/*
 * Binds a layout whose root is itself the only bound view: `inflate` loads
 * `item_searchfilter_sub_category` and `bind` exposes that root `TextView` both through
 * `getRoot()` and as `tvCategory`.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemSearchfilterSubCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemSearchfilterSubCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchfilterSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchfilterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so `bind` receives the `TextView` root rather than
    // `parent`; `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_searchfilter_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchfilterSubCategoryBinding bind(@NonNull View rootView) {
    // `@NonNull` is not enforced at run time, so this check is what turns a null root into a named
    // failure; with no id lookups it is the only missing-view error here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the cast throws `ClassCastException` if the layout root is not a
    // `TextView`, and `tvCategory` and `rootView` end up as the same object.
    TextView tvCategory = (TextView) rootView;

    return new ItemSearchfilterSubCategoryBinding((TextView) rootView, tvCategory);
  }
}
