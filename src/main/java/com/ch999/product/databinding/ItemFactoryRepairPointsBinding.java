/*
 * Binds item_factory_repair_points, a LinearLayout root with eleven required children: seven
 * TextViews, two ImageViews, one nested LinearLayout and one CheckBox. Callers inflate through
 * either inflate overload or pass an existing tree to bind. bind resolves every child once, in a
 * fixed order, and either returns a binding whose fields are all non-null or throws naming the
 * first missing id. The fields are final, so the binding stays tied to the one tree it was built
 * from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_factory_repair_points.
 */
public final class ItemFactoryRepairPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView factoryText;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView peairNameText;

  @NonNull
  public final TextView peairAddressText;

  @NonNull
  public final TextView textCallPhone;

  @NonNull
  public final TextView openTimeTagButton;

  @NonNull
  public final TextView naviteAddressText;

  @NonNull
  public final ImageView callPhoneIcon;

  /**
   * checkMoreText is a CheckBox, so it carries checked state as well as text.
   */
  @NonNull
  public final CheckBox checkMoreText;

  /**
   * Private: instances only come from bind, which has already checked every argument for null.
   */
  private ItemFactoryRepairPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ImageView icon, @NonNull TextView factoryText, @NonNull LinearLayout moreLayout, @NonNull TextView peairNameText, @NonNull TextView peairAddressText, @NonNull TextView textCallPhone, @NonNull TextView openTimeTagButton, @NonNull TextView naviteAddressText, @NonNull ImageView callPhoneIcon, @NonNull CheckBox checkMoreText) {
    this.rootView = rootView;
    this.name = name;
    this.icon = icon;
    this.factoryText = factoryText;
    this.moreLayout = moreLayout;
    this.peairNameText = peairNameText;
    this.peairAddressText = peairAddressText;
    this.textCallPhone = textCallPhone;
    this.openTimeTagButton = openTimeTagButton;
    this.naviteAddressText = naviteAddressText;
    this.callPhoneIcon = callPhoneIcon;
    this.checkMoreText = checkMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactoryRepairPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactoryRepairPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so bind always gets
    // the inflated root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_factory_repair_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactoryRepairPointsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, each setting id before searching. If, say, moreLayout and
    // checkMoreText are both missing, the fourth lookup already breaks out. The message then names
    // moreLayout, and checkMoreText is never searched.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.factoryText;
      TextView factoryText = ViewBindings.findChildViewById(rootView, id);
      if (factoryText == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.peairNameText;
      TextView peairNameText = ViewBindings.findChildViewById(rootView, id);
      if (peairNameText == null) {
        break missingId;
      }

      id = R.id.peairAddressText;
      TextView peairAddressText = ViewBindings.findChildViewById(rootView, id);
      if (peairAddressText == null) {
        break missingId;
      }

      id = R.id.textCallPhone;
      TextView textCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCallPhone == null) {
        break missingId;
      }

      id = R.id.openTimeTagButton;
      TextView openTimeTagButton = ViewBindings.findChildViewById(rootView, id);
      if (openTimeTagButton == null) {
        break missingId;
      }

      id = R.id.naviteAddressText;
      TextView naviteAddressText = ViewBindings.findChildViewById(rootView, id);
      if (naviteAddressText == null) {
        break missingId;
      }

      id = R.id.callPhoneIcon;
      ImageView callPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneIcon == null) {
        break missingId;
      }

      id = R.id.checkMoreText;
      CheckBox checkMoreText = ViewBindings.findChildViewById(rootView, id);
      if (checkMoreText == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFactoryRepairPointsBinding((LinearLayout) rootView, name, icon, factoryText, moreLayout, peairNameText, peairAddressText, textCallPhone, openTimeTagButton, naviteAddressText, callPhoneIcon, checkMoreText);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
