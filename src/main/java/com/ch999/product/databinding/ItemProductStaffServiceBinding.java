/*
 * Holds typed references to the nine child views of the item_product_staff_service layout, whose
 * root must be a ConstraintLayout. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves each child by id in a set order and builds the holder through the private
 * constructor, or throws naming the first absent id. Since that constructor runs only after every
 * lookup succeeds, all public fields are non-null and never reassigned. Several fields use library
 * or custom view classes, so the layout must declare those exact classes for the assignments in
 * bind to succeed.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.irozon.sneaker.RoundedImageView;

public final class ItemProductStaffServiceBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View staffInfoBg;

  @NonNull
  public final RoundButton serviceButton;

  /**
   * A RoundedImageView from com.irozon.sneaker bound from R.id.ivStaffAvatar; the layout element
   * must be that class, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView staffAvatar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextImageView contactStoreText;

  @NonNull
  public final AppCompatTextView serviceCountText;

  @NonNull
  public final TextView staffNameText;

  @NonNull
  public final TextView storeNameText;

  /**
   * Bound from R.id.viewStore and typed only as View, so any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View storeView;

  private ItemProductStaffServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View staffInfoBg, @NonNull RoundButton serviceButton,
      @NonNull RoundedImageView staffAvatar, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextImageView contactStoreText, @NonNull AppCompatTextView serviceCountText,
      @NonNull TextView staffNameText, @NonNull TextView storeNameText, @NonNull View storeView) {
    this.rootView = rootView;
    this.staffInfoBg = staffInfoBg;
    this.serviceButton = serviceButton;
    this.staffAvatar = staffAvatar;
    this.ratingBar = ratingBar;
    this.contactStoreText = contactStoreText;
    this.serviceCountText = serviceCountText;
    this.staffNameText = staffNameText;
    this.storeNameText = storeNameText;
    this.storeView = storeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStaffServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStaffServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root, which bind needs. Attaching
    // happens separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_staff_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStaffServiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.bgStaffInfo;
      View staffInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (staffInfoBg == null) {
        break missingId;
      }

      id = R.id.btnService;
      RoundButton serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.ivStaffAvatar;
      // Lookups run in this order, so if both ivStaffAvatar and tvStaffName are absent,
      // ivStaffAvatar is the id in the message.
      RoundedImageView staffAvatar = ViewBindings.findChildViewById(rootView, id);
      if (staffAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvContactStore;
      TextImageView contactStoreText = ViewBindings.findChildViewById(rootView, id);
      if (contactStoreText == null) {
        break missingId;
      }

      id = R.id.tvServiceCount;
      // Typed as AppCompatTextView while the name fields below are plain TextView; the layout must
      // match each declared class.
      AppCompatTextView serviceCountText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCountText == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView staffNameText = ViewBindings.findChildViewById(rootView, id);
      if (staffNameText == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.viewStore;
      View storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another class.
      return new ItemProductStaffServiceBinding((ConstraintLayout) rootView, staffInfoBg,
          serviceButton, staffAvatar, ratingBar, contactStoreText, serviceCountText, staffNameText,
          storeNameText, storeView);
    }
    // The int id of the first absent view is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
