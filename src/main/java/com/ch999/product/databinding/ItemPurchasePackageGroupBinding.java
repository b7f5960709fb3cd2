/*
 * Binds the item_purchase_package_group layout, a LinearLayout holding a group name TextView and a
 * NestedScrollViewPager2, to typed fields. inflate creates the views and passes the root to bind.
 * bind can also wrap an existing view; it looks up the two children in order and throws if either
 * is missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.widget.NestedScrollViewPager2;
import com.ch999.product.R;
import com.ch999.product.R;

public final class ItemPurchasePackageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final NestedScrollViewPager2 goodsPager;

  private ItemPurchasePackageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupNameText, @NonNull NestedScrollViewPager2 goodsPager) {
    this.rootView = rootView;
    this.groupNameText = groupNameText;
    this.goodsPager = goodsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasePackageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasePackageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_purchase_package_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasePackageGroupBinding bind(@NonNull View rootView) {
    int id;
    // If tvGroupName is found but vpGoods is not, the break leaves id at R.id.vpGoods, so the
    // error names the pager.
    missingId: {
      id = R.id.tvGroupName;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.vpGoods;
      NestedScrollViewPager2 goodsPager = ViewBindings.findChildViewById(rootView, id);
      if (goodsPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemPurchasePackageGroupBinding((LinearLayout) rootView, groupNameText,
          goodsPager);
    }
    // Only the first missing child is reported, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
