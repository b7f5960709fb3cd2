/*
 * Binds the item_select_city layout, a FrameLayout holding a title text view and an image, to
 * typed fields. inflate builds the tree and calls bind, which finds city_title and then shop by id
 * and throws naming the first one that is absent.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView cityTitle;

  /**
   * The same object as root: bind assigns the root view itself here rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final ImageView shop;

  private ItemSelectCityBinding(@NonNull FrameLayout rootView, @NonNull TextView cityTitle,
      @NonNull FrameLayout rlRoot, @NonNull ImageView shop) {
    this.root = rootView;
    this.cityTitle = cityTitle;
    this.rlRoot = rlRoot;
    this.shop = shop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.city_title;
      TextView cityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the view with this id, so it is
      // taken directly. A root that is not a FrameLayout fails with a ClassCastException on this
      // cast.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.shop;
      ImageView shop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      return new ItemSelectCityBinding((FrameLayout) rootView, cityTitle, rlRoot, shop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the root to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
