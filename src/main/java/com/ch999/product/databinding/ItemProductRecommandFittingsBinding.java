/*
 * Binds item_product_recommand_fittings into a holder with its root LinearLayout, a ViewPager, a
 * PageDotIndicator and a plain View named viewMore. inflate builds the tree and returns bind's
 * result. bind looks up viewPager, indicator and viewMore in that order beneath the root, and
 * constructs the holder only when all three are present, throwing for the first one missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.ch999.product.widget.PageDotIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_recommand_fittings.
 */
public final class ItemProductRecommandFittingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final PageDotIndicator indicator;

  /**
   * Kept as a plain View, so a view of any type in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewMore;

  private ItemProductRecommandFittingsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull PageDotIndicator indicator, @NonNull View viewMore) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecommandFittingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommandFittingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_recommand_fittings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommandFittingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups do not depend on each other; the order matters only for which id is reported
      // when more than one is absent. For example, with indicator and viewMore both missing, the
      // message names indicator.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageDotIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewMore;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new ItemProductRecommandFittingsBinding((LinearLayout) rootView, viewPager, indicator, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
