/*
 * Wraps the item_user_function_one_adv layout in an object whose fields point straight at its
 * views. Both inflate overloads build the view tree and end in bind. bind looks up ten required
 * children by ID, casts the root, and passes everything to the private constructor, so a binding
 * exists only once every lookup has succeeded. The fields are final, and main and getRoot refer to
 * the same root view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserFunctionOneAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton brandMore;

  @NonNull
  public final RecyclerView brandRv;

  @NonNull
  public final CustomBoldTextView brandTitle;

  @NonNull
  public final RCImageView ivAd1;

  @NonNull
  public final RCImageView ivAd2;

  /**
   * Not looked up by ID: bind fills it with the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout llAd1;

  @NonNull
  public final LinearLayout llAd2;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final CustomBoldTextView tvAd1;

  @NonNull
  public final CustomBoldTextView tvAd2;

  private ItemUserFunctionOneAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton brandMore, @NonNull RecyclerView brandRv,
      @NonNull CustomBoldTextView brandTitle, @NonNull RCImageView ivAd1,
      @NonNull RCImageView ivAd2, @NonNull ConstraintLayout main, @NonNull LinearLayout llAd1,
      @NonNull LinearLayout llAd2, @NonNull LinearLayout llBrand, @NonNull CustomBoldTextView tvAd1,
      @NonNull CustomBoldTextView tvAd2) {
    this.rootView = rootView;
    this.brandMore = brandMore;
    this.brandRv = brandRv;
    this.brandTitle = brandTitle;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.main = main;
    this.llAd1 = llAd1;
    this.llAd2 = llAd2;
    this.llBrand = llBrand;
    this.tvAd1 = tvAd1;
    this.tvAd2 = tvAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params suited to that
    // parent, while the flag below decides whether it is actually added.
    View root = inflater.inflate(R.layout.item_user_function_one_adv, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the view that was missing. The checks run top to bottom, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.brand_more;
      RoundButton brandMore = ViewBindings.findChildViewById(rootView, id);
      if (brandMore == null) {
        break missingId;
      }

      id = R.id.brand_rv;
      RecyclerView brandRv = ViewBindings.findChildViewById(rootView, id);
      if (brandRv == null) {
        break missingId;
      }

      id = R.id.brand_title;
      CustomBoldTextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.iv_ad1;
      RCImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RCImageView ivAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view exception below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ll_ad1;
      LinearLayout llAd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAd1 == null) {
        break missingId;
      }

      id = R.id.ll_ad2;
      LinearLayout llAd2 = ViewBindings.findChildViewById(rootView, id);
      if (llAd2 == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.tv_ad1;
      CustomBoldTextView tvAd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1 == null) {
        break missingId;
      }

      id = R.id.tv_ad2;
      CustomBoldTextView tvAd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd2 == null) {
        break missingId;
      }

      return new ItemUserFunctionOneAdvBinding((ConstraintLayout) rootView, brandMore, brandRv,
          brandTitle, ivAd1, ivAd2, main, llAd1, llAd2, llBrand, tvAd1, tvAd2);
    }
    // Converts the numeric ID into its full resource name for the message; if brand_more exists
    // but brand_rv does not, the exception names brand_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
