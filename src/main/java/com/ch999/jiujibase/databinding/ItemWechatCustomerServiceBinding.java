/*
 * Binds the item_wechat_customer_service layout: a ConstraintLayout root with a name view, an
 * avatar, a staff medal image and tag, a Group, an inquiry button, a service count text and a
 * rating bar. Either inflate call builds the tree from the layout resource and passes its root to
 * bind. bind resolves eight children in a fixed order, casting each to its field type, and passes
 * them to the private constructor. If one of them is absent, bind throws with that id's resource
 * name instead. The fields are final and set once, so they always refer to the views of one
 * inflated tree.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.irozon.sneaker.RoundedImageView;

public final class ItemWechatCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextImageView customerNameTv;

  @NonNull
  public final RoundedImageView customerServierAvatarIv;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * referenced views can be shown or hidden together.
   */
  @NonNull
  public final Group groupStaffMedalTag;

  @NonNull
  public final ImageView ivStaffMedalTag;

  @NonNull
  public final RoundButton lnquiryBt;

  @NonNull
  public final AppCompatTextView serviceNumTv;

  @NonNull
  public final RoundButton tvStaffMedalTag;

  @NonNull
  public final AppCompatRatingBar tvStoreRating;

  /**
   * Parameter order matches the lookup order in bind, and each argument has already passed a null
   * check.
   */
  private ItemWechatCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView customerNameTv, @NonNull RoundedImageView customerServierAvatarIv,
      @NonNull Group groupStaffMedalTag, @NonNull ImageView ivStaffMedalTag,
      @NonNull RoundButton lnquiryBt, @NonNull AppCompatTextView serviceNumTv,
      @NonNull RoundButton tvStaffMedalTag, @NonNull AppCompatRatingBar tvStoreRating) {
    this.root = rootView;
    this.customerNameTv = customerNameTv;
    this.customerServierAvatarIv = customerServierAvatarIv;
    this.groupStaffMedalTag = groupStaffMedalTag;
    this.ivStaffMedalTag = ivStaffMedalTag;
    this.lnquiryBt = lnquiryBt;
    this.serviceNumTv = serviceNumTv;
    this.tvStaffMedalTag = tvStaffMedalTag;
    this.tvStoreRating = tvStoreRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWechatCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.customer_name_tv;
      TextImageView customerNameTv = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.customer_servier_avatar_iv;
      RoundedImageView customerServierAvatarIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerServierAvatarIv == null) {
        break missingId;
      }

      id = R.id.groupStaffMedalTag;
      // A view of another class under this id throws a ClassCastException here rather than the
      // missing-view error.
      Group groupStaffMedalTag = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupStaffMedalTag == null) {
        break missingId;
      }

      id = R.id.ivStaffMedalTag;
      ImageView ivStaffMedalTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStaffMedalTag == null) {
        break missingId;
      }

      id = R.id.lnquiry_bt;
      RoundButton lnquiryBt = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (lnquiryBt == null) {
        break missingId;
      }

      id = R.id.service_num_tv;
      AppCompatTextView serviceNumTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceNumTv == null) {
        break missingId;
      }

      id = R.id.tvStaffMedalTag;
      RoundButton tvStaffMedalTag = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvStaffMedalTag == null) {
        break missingId;
      }

      id = R.id.tv_store_rating;
      AppCompatRatingBar tvStoreRating = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRating == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast of the root to ConstraintLayout is
      // the last point where bind can fail.
      return new ItemWechatCustomerServiceBinding((ConstraintLayout) rootView, customerNameTv,
          customerServierAvatarIv, groupStaffMedalTag, ivStaffMedalTag, lnquiryBt, serviceNumTv,
          tvStaffMedalTag, tvStoreRating);
    }
    // For example, with both service_num_tv and tv_store_rating absent, the lookups stop at
    // service_num_tv, the sixth one, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching follows separately so that
    // bind gets the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wechat_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
