/*
 * Binds the cart_item_select_store_layout views, a FrameLayout holding a selection image and four
 * text fields, to typed fields. inflate creates the layout and passes its root to bind, which
 * looks up the five children and throws on the first that is missing.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class CartItemSelectStoreLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Looked up under the id storetype, whose casing differs from the field name, so search the XML
   * for that id.
   */
  @NonNull
  public final TextView storeType;

  @NonNull
  public final TextView tvCityDetails;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private CartItemSelectStoreLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView imgSelect,
      @NonNull TextView storeType, @NonNull TextView tvCityDetails, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.storeType = storeType;
    this.tvCityDetails = tvCityDetails;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the new root, not the parent, comes back for bind; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.cart_item_select_store_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_select;
      // The generic lookup takes its type from this declaration, so an XML element of another type
      // fails with ClassCastException rather than returning null.
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.storetype;
      TextView storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.tv_city_details;
      TextView tvCityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDetails == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CartItemSelectStoreLayoutBinding((FrameLayout) rootView, imgSelect, storeType,
          tvCityDetails, tvDistance, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
