/*
 * Binds the dialog_offer_description layout: a LinearLayout root with seven required child views.
 * inflate builds the tree and calls bind. bind maps each snake_case resource ID to a camelCase
 * field and checks all seven in a fixed order. It then either returns a fully filled object or
 * throws, naming the first ID not found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.DrawableTextView;
import com.ch999.product.R;

public final class DialogOfferDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat, unlike the other container fields, which are LinearLayout. It is
   * found under R.id.arrival_price_layout.
   */
  @NonNull
  public final LinearLayoutCompat arrivalPriceLayout;

  @NonNull
  public final TextView arrivalPriceTv;

  @NonNull
  public final LinearLayout couponsListLayout;

  /**
   * The generic lookup result is cast at assignment. So a view of another class under this ID
   * throws a ClassCastException in bind rather than yielding null.
   */
  @NonNull
  public final DrawableTextView dialogTitleTv;

  @NonNull
  public final LinearLayout giveawayLayout;

  @NonNull
  public final LinearLayout offerDescriptionLayout;

  @NonNull
  public final TextView offerDescriptionTv;

  /**
   * Called only from bind once all seven lookups have succeeded, so none of the fields is null.
   */
  private DialogOfferDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat arrivalPriceLayout, @NonNull TextView arrivalPriceTv,
      @NonNull LinearLayout couponsListLayout, @NonNull DrawableTextView dialogTitleTv,
      @NonNull LinearLayout giveawayLayout, @NonNull LinearLayout offerDescriptionLayout,
      @NonNull TextView offerDescriptionTv) {
    this.rootView = rootView;
    this.arrivalPriceLayout = arrivalPriceLayout;
    this.arrivalPriceTv = arrivalPriceTv;
    this.couponsListLayout = couponsListLayout;
    this.dialogTitleTv = dialogTitleTv;
    this.giveawayLayout = giveawayLayout;
    this.offerDescriptionLayout = offerDescriptionLayout;
    this.offerDescriptionTv = offerDescriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for the LinearLayout
    // cast in bind. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_offer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferDescriptionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    // For example, if giveaway_layout is absent, the first four lookups succeed and the break
    // happens with id set to R.id.giveaway_layout. The last two IDs are then never checked.
    missingId: {
      id = R.id.arrival_price_layout;
      LinearLayoutCompat arrivalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPriceLayout == null) {
        break missingId;
      }

      id = R.id.arrival_price_tv;
      TextView arrivalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPriceTv == null) {
        break missingId;
      }

      id = R.id.coupons_list_layout;
      LinearLayout couponsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsListLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      DrawableTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.giveaway_layout;
      LinearLayout giveawayLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveawayLayout == null) {
        break missingId;
      }

      id = R.id.offer_description_layout;
      LinearLayout offerDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.offer_description_tv;
      TextView offerDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionTv == null) {
        break missingId;
      }

      return new DialogOfferDescriptionBinding((LinearLayout) rootView, arrivalPriceLayout,
          arrivalPriceTv, couponsListLayout, dialogTitleTv, giveawayLayout, offerDescriptionLayout,
          offerDescriptionTv);
    }
    // Reached only through a break. The message carries the resource name of the failing ID, not
    // its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
