/*
 * Binds the package simple price item, a LinearLayout holding a chosen title text and a price
 * text, to typed fields. inflate creates the layout and passes the root to bind. bind looks up
 * both texts and throws with the first missing id's name, so neither field in a returned binding
 * is null.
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

public final class ItemPackageSimplePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView chosenTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; only bind calls it, after both views are found.
   */
  private ItemPackageSimplePriceBinding(@NonNull LinearLayout root,
      @NonNull TextView chosenTitle, @NonNull TextView tvPrice) {
    this.root = root;
    this.chosenTitle = chosenTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPackageSimplePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageSimplePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because with attaching the inflater returns the parent, and bind would
    // cast the wrong view to LinearLayout.
    View root = inflater.inflate(R.layout.item_package_simple_price, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageSimplePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The id is chosen_title while the field is chosenTitle; if both views are absent, only
      // chosen_title is reported.
      id = R.id.chosen_title;
      TextView chosenTitle = ViewBindings.findChildViewById(rootView, id);
      if (chosenTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemPackageSimplePriceBinding((LinearLayout) rootView, chosenTitle, tvPrice);
    }
    // getResourceName gives the package:type/entry form, so a missing price view yields a message
    // ending in ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
