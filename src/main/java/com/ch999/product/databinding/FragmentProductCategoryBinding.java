/*
 * Gives typed access to the five required views of R.layout.fragment_product_category, whose root
 * is a FrameLayout. inflate creates the view tree and passes its root to bind. bind resolves each
 * child by id in a fixed order, returning the binding when all are present and otherwise throwing
 * with the name of the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.product.R;

public final class FragmentProductCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bgTop;

  /**
   * Typed as plain View, so whatever view class the layout uses under fake_status_bar is accepted.
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * Field names differ from their ids here: toolbar comes from product_category_head, categoryList
   * from product_category_main_list and subListPager from vp_sub_list, so search the layout by id,
   * not by field name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ViewPager2 subListPager;

  private FragmentProductCategoryBinding(@NonNull FrameLayout root, @NonNull ImageView bgTop,
      @NonNull View fakeStatusBar, @NonNull Toolbar toolbar, @NonNull RecyclerView categoryList,
      @NonNull ViewPager2 subListPager) {
    this.root = root;
    this.bgTop = bgTop;
    this.fakeStatusBar = fakeStatusBar;
    this.toolbar = toolbar;
    this.categoryList = categoryList;
    this.subListPager = subListPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; a true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.product_category_head;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.product_category_main_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Last lookup; if only vp_sub_list is missing, the four earlier checks pass and the message
      // names vp_sub_list.
      id = R.id.vp_sub_list;
      ViewPager2 subListPager = ViewBindings.findChildViewById(rootView, id);
      if (subListPager == null) {
        break missingId;
      }

      // rootView must be the FrameLayout root of this layout for the cast to succeed.
      return new FragmentProductCategoryBinding((FrameLayout) rootView, bgTop, fakeStatusBar,
          toolbar, categoryList, subListPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
