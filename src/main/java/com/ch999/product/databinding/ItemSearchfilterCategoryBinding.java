/*
 * Wraps the item_searchfilter_category layout, giving typed access to a category name TextView, a
 * category ImageView and a FrameLayout container below a LinearLayout root. inflate creates the
 * tree, attaches it to parent only on request, and passes it to bind. bind is also the entry point
 * for a view tree that already exists. A successful bind needs all three ids present.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_searchfilter_category.
 */
public final class ItemSearchfilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final FrameLayout container;

  private ItemSearchfilterCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryName, @NonNull ImageView categoryImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryImage = categoryImage;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchfilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchfilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searchfilter_category, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException, so
      // the attach flag needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchfilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id set
    // to that view. For example, a layout lacking categoryImage fails at the second check and
    // reports that name, even if container is also missing.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemSearchfilterCategoryBinding((LinearLayout) rootView, categoryName, categoryImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
