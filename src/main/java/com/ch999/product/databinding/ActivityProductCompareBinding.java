/*
 * Binds the product compare screen's layout: a LinearLayout root with the back button, the tab
 * row, the AI compare entry, the ViewPager2 pages and an empty view. bind finds each child by id
 * in order and returns the binding, or throws for the first one missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ch999.lib.view.emptyview.PririlixEmptyView;
import com.ch999.product.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_product_compare.
 */
public final class ActivityProductCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout llAiCompare;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PririlixEmptyView emptyView;

  /**
   * Reached only from bind, once all five children are found and non-null.
   */
  private ActivityProductCompareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull LinearLayout llAiCompare, @NonNull ViewPager2 viewPager, @NonNull PririlixEmptyView emptyView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.llAiCompare = llAiCompare;
    this.viewPager = viewPager;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching to the full inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false and is handled by the addView below instead; a
    // true value with a null parent throws.
    View root = inflater.inflate(R.layout.activity_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCompareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found; a
    // layout without R.id.emptyView breaks at the last check with id set to it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.llAiCompare;
      LinearLayout llAiCompare = ViewBindings.findChildViewById(rootView, id);
      if (llAiCompare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.emptyView;
      PririlixEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityProductCompareBinding((LinearLayout) rootView, ivBack, tabLayout, llAiCompare, viewPager, emptyView);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
