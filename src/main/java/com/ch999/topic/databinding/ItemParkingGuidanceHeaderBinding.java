/*
 * Binds the parking-guidance header layout, which is rooted at a LinearLayout. inflate builds
 * R.layout.item_parking_guidance_header, and bind fetches the shop address and shop name views by
 * id. If either is missing, bind throws a NullPointerException naming the first absent id, so a
 * returned binding has both fields set.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;

public final class ItemParkingGuidanceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView shopAddressTv;

  @NonNull
  public final CustomBoldTextView shopNameTv;

  private ItemParkingGuidanceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView shopAddressTv, @NonNull CustomBoldTextView shopNameTv) {
    this.rootView = rootView;
    this.shopAddressTv = shopAddressTv;
    this.shopNameTv = shopNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingGuidanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingGuidanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and returns the inflated root; attaching happens below,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_parking_guidance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingGuidanceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // shop_address_tv is checked before shop_name_tv, so when both are missing the message names
    // shop_address_tv.
    missingId: {
      id = R.id.shop_address_tv;
      TextImageView shopAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      CustomBoldTextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout.
      return new ItemParkingGuidanceHeaderBinding((LinearLayout) rootView, shopAddressTv,
          shopNameTv);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
