/*
 * Binds the item_shop_customer_service_banner_empty layout, whose root is a FrameLayout holding
 * one required RoundButton. inflate creates the tree and calls bind, which looks up that single
 * button and throws a NullPointerException naming its id if it is absent.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;

public final class ItemShopCustomerServiceBannerEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton customerServiceButton;

  private ItemShopCustomerServiceBannerEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton customerServiceButton) {
    this.rootView = rootView;
    this.customerServiceButton = customerServiceButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCustomerServiceBannerEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCustomerServiceBannerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_customer_service_banner_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCustomerServiceBannerEmptyBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block, so the failure is raised inline.
    int id = R.id.rbCustomerService;
    RoundButton customerServiceButton = ViewBindings.findChildViewById(rootView, id);
    if (customerServiceButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ItemShopCustomerServiceBannerEmptyBinding((FrameLayout) rootView,
        customerServiceButton);
  }
}
