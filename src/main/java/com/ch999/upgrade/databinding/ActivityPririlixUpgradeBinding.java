/*
 * Binds the activity_pririlix_upgrade layout to typed fields: inflate() builds the view tree from
 * the layout resource and hands its root to bind(). bind() looks up seven child views by id and
 * passes them, with the root, to the private constructor. bind() can also be called alone on a
 * tree inflated elsewhere, as long as its root is a RelativeLayout and every listed id is present.
 */
package com.ch999.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.upgrade.R;
import com.ch999.upgrade.widget.MaxHeightScrollView;

/**
 * View binding for the activity_pririlix_upgrade layout; each public field holds a child view that
 * bind() found by id, so none is null once built.
 */
public final class ActivityPririlixUpgradeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(). bind() casts the view it is given to RelativeLayout,
   * so a root of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaBtnCancel;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final ImageView betaUpgradeBanner;

  @NonNull
  public final TextView betaUpgradeFeature;

  @NonNull
  public final LinearLayoutCompat bottomRootLayout;

  /**
   * Typed as the module's MaxHeightScrollView, so the view at desc_content must be that class or
   * the generic lookup in bind() fails with ClassCastException on assignment.
   */
  @NonNull
  public final MaxHeightScrollView descContent;

  @NonNull
  public final TextView versionName;

  /**
   * Only bind() calls this, after every view has been checked for null.
   */
  private ActivityPririlixUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaBtnCancel, @NonNull TextView betaConfirmButton,
      @NonNull ImageView betaUpgradeBanner, @NonNull TextView betaUpgradeFeature,
      @NonNull LinearLayoutCompat bottomRootLayout, @NonNull MaxHeightScrollView descContent,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.betaBtnCancel = betaBtnCancel;
    this.betaConfirmButton = betaConfirmButton;
    this.betaUpgradeBanner = betaUpgradeBanner;
    this.betaUpgradeFeature = betaUpgradeFeature;
    this.bottomRootLayout = bottomRootLayout;
    this.descContent = descContent;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPririlixUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPririlixUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView call below does it instead;
    // parent is still used to build the root's layout params. Asking to attach while passing a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pririlix_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPririlixUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing, only the first in this order is
    // named in the error.
    missingId: {
      id = R.id.beta_btn_cancel;
      TextView betaBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (betaBtnCancel == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.beta_upgrade_banner;
      ImageView betaUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (betaUpgradeBanner == null) {
        break missingId;
      }

      id = R.id.beta_upgrade_feature;
      TextView betaUpgradeFeature = ViewBindings.findChildViewById(rootView, id);
      if (betaUpgradeFeature == null) {
        break missingId;
      }

      id = R.id.bottom_root_layout;
      LinearLayoutCompat bottomRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRootLayout == null) {
        break missingId;
      }

      id = R.id.desc_content;
      MaxHeightScrollView descContent = ViewBindings.findChildViewById(rootView, id);
      if (descContent == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new ActivityPririlixUpgradeBinding((RelativeLayout) rootView, betaBtnCancel,
          betaConfirmButton, betaUpgradeBanner, betaUpgradeFeature, bottomRootLayout, descContent,
          versionName);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
