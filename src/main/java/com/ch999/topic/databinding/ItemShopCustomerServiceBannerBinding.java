/*
 * Binds the item_shop_customer_service_banner layout to typed references for its eight child
 * views, including custom views from other libraries. inflate builds the view tree and passes it
 * to bind. bind finds each child by id in a fixed order and builds the holder, and the first child
 * not found stops binding with a NullPointerException naming that id. The root must be a
 * ConstraintLayout, and the binding keeps no state beyond the references it is given.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;
import com.irozon.sneaker.RoundedImageView;

/**
 * Only bind calls the private constructor, so a constructed binding never holds a null field.
 */
public final class ItemShopCustomerServiceBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBoldTextView customerNameText;

  @NonNull
  public final RoundedImageView customerServiceAvatar;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility setting is applied to the views
   * it references.
   */
  @NonNull
  public final Group staffMedalGroup;

  @NonNull
  public final ImageView staffMedalIcon;

  @NonNull
  public final RoundButton inquiryButton;

  @NonNull
  public final AppCompatTextView serviceNumText;

  @NonNull
  public final RoundButton staffMedalButton;

  @NonNull
  public final AppCompatRatingBar storeRatingBar;

  private ItemShopCustomerServiceBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBoldTextView customerNameText,
      @NonNull RoundedImageView customerServiceAvatar, @NonNull Group staffMedalGroup,
      @NonNull ImageView staffMedalIcon, @NonNull RoundButton inquiryButton,
      @NonNull AppCompatTextView serviceNumText, @NonNull RoundButton staffMedalButton,
      @NonNull AppCompatRatingBar storeRatingBar) {
    this.rootView = rootView;
    this.customerNameText = customerNameText;
    this.customerServiceAvatar = customerServiceAvatar;
    this.staffMedalGroup = staffMedalGroup;
    this.staffMedalIcon = staffMedalIcon;
    this.inquiryButton = inquiryButton;
    this.serviceNumText = serviceNumText;
    this.staffMedalButton = staffMedalButton;
    this.storeRatingBar = storeRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCustomerServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCustomerServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, is used only to create layout params. Setting attachToParent to
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_shop_customer_service_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCustomerServiceBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, so only the first missing id is reported, even if several
    // are absent.
    missingId: {
      id = R.id.customer_name_tv;
      CustomBoldTextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.customer_servier_avatar_iv;
      RoundedImageView customerServiceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceAvatar == null) {
        break missingId;
      }

      // The Group is looked up like any other child; if it is missing, binding fails even when the
      // views it would control are present.
      id = R.id.groupStaffMedalTag;
      Group staffMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (staffMedalGroup == null) {
        break missingId;
      }

      id = R.id.ivStaffMedalTag;
      ImageView staffMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (staffMedalIcon == null) {
        break missingId;
      }

      id = R.id.lnquiry_bt;
      RoundButton inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.service_num_tv;
      AppCompatTextView serviceNumText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumText == null) {
        break missingId;
      }

      id = R.id.tvStaffMedalTag;
      RoundButton staffMedalButton = ViewBindings.findChildViewById(rootView, id);
      if (staffMedalButton == null) {
        break missingId;
      }

      id = R.id.tv_store_rating;
      AppCompatRatingBar storeRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (storeRatingBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed, so a wrong root type
      // shows up as a ClassCastException, not a missing-id error.
      return new ItemShopCustomerServiceBannerBinding((ConstraintLayout) rootView,
          customerNameText, customerServiceAvatar, staffMedalGroup, staffMedalIcon, inquiryButton,
          serviceNumText, staffMedalButton, storeRatingBar);
    }
    // Example: when tvStaffMedalTag is absent, id still holds R.id.tvStaffMedalTag from its
    // assignment just before the failed lookup, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
