/*
 * Inflates item_product_detail_main_image and binds three children of its RelativeLayout root: a
 * RelativeLayout container, a CustomTabText and a ViewPager. inflate always routes through bind,
 * which resolves the ids one by one. bind constructs the binding only when none is missing, and
 * otherwise throws a NullPointerException naming the first gap.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.ch999.product.widget.CustomTabText;

public final class ItemProductDetailMainImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout advertisementContainer;

  @NonNull
  public final CustomTabText customTab;

  @NonNull
  public final ViewPager imagePager;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemProductDetailMainImageBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout advertisementContainer, @NonNull CustomTabText customTab,
      @NonNull ViewPager imagePager) {
    this.root = root;
    this.advertisementContainer = advertisementContainer;
    this.customTab = customTab;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailMainImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These searches cover the root's descendants through its children. With two ids absent,
      // such as product_custom_tab and product_image_pager, the block exits at the first, and that
      // one is reported.
      id = R.id.banner_stub_advertisement_container;
      RelativeLayout advertisementContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertisementContainer == null) {
        break missingId;
      }

      id = R.id.product_custom_tab;
      CustomTabText customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      id = R.id.product_image_pager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      return new ItemProductDetailMainImageBinding((RelativeLayout) rootView,
          advertisementContainer, customTab, imagePager);
    }
    // id still holds the value whose lookup failed, because each assignment comes right before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
