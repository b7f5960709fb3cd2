/*
 * Binds the activity_product_search_list layout, whose root is an AdvancedDrawerLayout, to a
 * binding that holds the drawer and a nested binding for its content. The inflate overloads create
 * the tree and call bind, which casts the root and looks up one child. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.view.baseview.AdvancedDrawerLayout;

public final class ActivityProductSearchListBinding implements ViewBinding {
  @NonNull
  private final AdvancedDrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes the drawer from the root itself
   * rather than searching for it.
   */
  @NonNull
  public final AdvancedDrawerLayout drawerLayout;

  @NonNull
  public final ProductSearchListContentBinding searchContent;

  private ActivityProductSearchListBinding(@NonNull AdvancedDrawerLayout rootView,
      @NonNull AdvancedDrawerLayout drawerLayout,
      @NonNull ProductSearchListContentBinding searchContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public AdvancedDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only descendants and would skip the root, so the drawer is
      // taken from the root by a cast. A root of another class throws a ClassCastException before
      // any lookup runs.
      AdvancedDrawerLayout drawerLayout = (AdvancedDrawerLayout) rootView;

      id = R.id.layoutSearchContent;
      View layoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContent == null) {
        break missingId;
      }
      // The content layout's own bind checks its inner views and can throw for IDs inside it.
      ProductSearchListContentBinding binding_searchContent = ProductSearchListContentBinding.bind(layoutSearchContent);

      return new ActivityProductSearchListBinding((AdvancedDrawerLayout) rootView, drawerLayout,
          binding_searchContent);
    }
    // id is assigned only for the content lookup, so this always reports the layoutSearchContent
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
