/*
 * Maps the dialog_pririlix_year_package_in_cart layout onto nine typed view fields under a
 * LinearLayout root. inflate produces the view tree and hands its root to bind. bind checks each
 * required id in a fixed order and either builds the binding through the private constructor or
 * throws on the first id it cannot find. Several ids here, such as ivClose, rbConfirm and
 * select_service_tv, share names with other layouts in this package. The lookup only searches
 * under the given root, so the same name resolves to this layout's own view.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

/**
 * Holds the views of the dialog_pririlix_year_package_in_cart layout: a choice to use or not use the
 * year package, each with a check icon and a row layout, plus a remaining-count text and a confirm
 * button.
 */
public final class DialogPririlixYearPackageInCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ivClose. The found view must be an AppCompatImageView or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView noUseYearCheck;

  @NonNull
  public final ImageView useYearCheck;

  /**
   * Bound from R.id.llNoUseYearPackage. Its check image is noUseYearCheck, from
   * ivNoUseYearPackage.
   */
  @NonNull
  public final LinearLayout noUseYearLayout;

  /**
   * Bound from R.id.llUseYearPackage. Its check image is useYearCheck, from ivUseYearPackage.
   */
  @NonNull
  public final LinearLayout useYearLayout;

  @NonNull
  public final RoundButton confirmButton;

  /**
   * Bound from R.id.select_service_tv, the same id name used in the service-select dialog's
   * binding. Each binding only sees the views under its own root.
   */
  @NonNull
  public final AppCompatTextView selectServiceText;

  @NonNull
  public final TextView useYearText;

  /**
   * Bound from R.id.tvYearPackageLeftCount.
   */
  @NonNull
  public final TextView leftCountText;

  /**
   * Only bind calls this, after all nine lookups succeed, so no field is ever null.
   */
  private DialogPririlixYearPackageInCartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull ImageView noUseYearCheck,
      @NonNull ImageView useYearCheck, @NonNull LinearLayout noUseYearLayout,
      @NonNull LinearLayout useYearLayout, @NonNull RoundButton confirmButton,
      @NonNull AppCompatTextView selectServiceText, @NonNull TextView useYearText,
      @NonNull TextView leftCountText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.noUseYearCheck = noUseYearCheck;
    this.useYearCheck = useYearCheck;
    this.noUseYearLayout = noUseYearLayout;
    this.useYearLayout = useYearLayout;
    this.confirmButton = confirmButton;
    this.selectServiceText = selectServiceText;
    this.useYearText = useYearText;
    this.leftCountText = leftCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPririlixYearPackageInCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPririlixYearPackageInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the layout root. Attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pririlix_year_package_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPririlixYearPackageInCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivClose, ivNoUseYearPackage, ivUseYearPackage, llNoUseYearPackage,
    // llUseYearPackage, rbConfirm, select_service_tv, tvUseYearPackage, tvYearPackageLeftCount. If
    // only the last two were absent, the break happens at tvUseYearPackage, and that id is
    // reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivNoUseYearPackage;
      ImageView noUseYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (noUseYearCheck == null) {
        break missingId;
      }

      id = R.id.ivUseYearPackage;
      ImageView useYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (useYearCheck == null) {
        break missingId;
      }

      id = R.id.llNoUseYearPackage;
      LinearLayout noUseYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUseYearLayout == null) {
        break missingId;
      }

      id = R.id.llUseYearPackage;
      LinearLayout useYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (useYearLayout == null) {
        break missingId;
      }

      id = R.id.rbConfirm;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.select_service_tv;
      AppCompatTextView selectServiceText = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceText == null) {
        break missingId;
      }

      id = R.id.tvUseYearPackage;
      TextView useYearText = ViewBindings.findChildViewById(rootView, id);
      if (useYearText == null) {
        break missingId;
      }

      id = R.id.tvYearPackageLeftCount;
      TextView leftCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftCountText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new DialogPririlixYearPackageInCartBinding((LinearLayout) rootView, closeIcon,
          noUseYearCheck, useYearCheck, noUseYearLayout, useYearLayout, confirmButton,
          selectServiceText, useYearText, leftCountText);
    }
    // getResourceName turns the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
