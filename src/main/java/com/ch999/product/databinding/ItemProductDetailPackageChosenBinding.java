/*
 * Inflates item_product_detail_package_chosen and binds its LinearLayout root together with two
 * children: a NestedScrollViewPager2 and a RecyclerView. inflate hands the new root to bind, which
 * looks both up by id. bind returns a binding only if both exist, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.widget.NestedScrollViewPager2;
import com.ch999.product.R;

public final class ItemProductDetailPackageChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final NestedScrollViewPager2 packageList;

  @NonNull
  public final RecyclerView typeTabs;

  private ItemProductDetailPackageChosenBinding(@NonNull LinearLayout root,
      @NonNull NestedScrollViewPager2 packageList, @NonNull RecyclerView typeTabs) {
    this.root = root;
    this.packageList = packageList;
    this.typeTabs = typeTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailPackageChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPackageChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, which bind requires. Attaching
    // is manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_package_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPackageChosenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // list_package_product is checked before rvTypeTabs. If both are absent, the exception names
      // list_package_product.
      id = R.id.list_package_product;
      NestedScrollViewPager2 packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.rvTypeTabs;
      RecyclerView typeTabs = ViewBindings.findChildViewById(rootView, id);
      if (typeTabs == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new ItemProductDetailPackageChosenBinding((LinearLayout) rootView, packageList,
          typeTabs);
    }
    // Only a break reaches here. The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
