/*
 * Holds an image and a text view from the item_productsearch_top_adv layout, whose root must be a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up ivAdvContent, then tvAdvContent, and builds the holder or throws naming the first
 * absent id.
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

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductsearchTopAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView advImage;

  @NonNull
  public final TextView advText;

  private ItemProductsearchTopAdvBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView advImage, @NonNull TextView advText) {
    this.rootView = rootView;
    this.advImage = advImage;
    this.advText = advText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsearchTopAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsearchTopAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind receives the layout root. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_productsearch_top_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsearchTopAdvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.ivAdvContent;
      RCImageView advImage = ViewBindings.findChildViewById(rootView, id);
      if (advImage == null) {
        break missingId;
      }

      // If ivAdvContent is present but tvAdvContent is absent, the message names tvAdvContent.
      id = R.id.tvAdvContent;
      TextView advText = ViewBindings.findChildViewById(rootView, id);
      if (advText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root class.
      return new ItemProductsearchTopAdvBinding((LinearLayout) rootView, advImage, advText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
