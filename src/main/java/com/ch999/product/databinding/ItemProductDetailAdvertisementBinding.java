/*
 * Binds item_product_detail_advertisement, a LinearLayout root holding one required RCImageView
 * named adImage. Both inflate overloads inflate the layout detached, attach it by hand if asked,
 * and call bind. bind finds adImage once and throws if it is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.gcssloop.widget.RCImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_detail_advertisement.
 */
public final class ItemProductDetailAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RCImageView from com.gcssloop.widget, so its own methods are usable without a cast.
   */
  @NonNull
  public final RCImageView adImage;

  private ItemProductDetailAdvertisementBinding(@NonNull LinearLayout rootView, @NonNull RCImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_detail_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adImage;
      RCImageView adImage = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, a break here always means adImage was not found below the root.
      if (adImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemProductDetailAdvertisementBinding((LinearLayout) rootView, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
