/*
 * Binds the item_user_setting_child layout to typed fields: a label image, a right-hand
 * AppCompatImageView, a SwitchButton, name and remark texts, and a plain View. bind resolves six
 * children by ID, exposes the root ConstraintLayout as main, and only then constructs the binding,
 * so holders can use every field without null checks. A layout that lacks any of these IDs throws
 * instead.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemUserSettingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  /**
   * Filled from iv_user_setting_child_right_icon; the field name is shorter than its ID, so search
   * for the ID when editing the layout.
   */
  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed as plain View, so a widget of any type with the viewRedDot ID satisfies the lookup.
   */
  @NonNull
  public final View viewRedDot;

  private ItemUserSettingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull AppCompatImageView ivRightIcon,
      @NonNull ConstraintLayout main, @NonNull SwitchButton switchButton,
      @NonNull CustomBoldTextView tvName, @NonNull TextView tvRemark, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivRightIcon = ivRightIcon;
    this.main = main;
    this.switchButton = switchButton;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_setting_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSettingChildBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in constructor order, and the first null stops the rest: a layout lacking both
    // ivLabel and switchButton reports only ivLabel.
    missingId: {
      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_setting_child_right_icon;
      // The generic lookup casts implicitly to AppCompatImageView, so a different widget type with
      // this ID fails with a ClassCastException rather than returning null.
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // Uses the root directly; no child lookup is needed, and no missing-ID check applies to it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_user_setting_child_name;
      CustomBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_setting_child_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      return new ItemUserSettingChildBinding((ConstraintLayout) rootView, ivLabel, ivRightIcon,
          main, switchButton, tvName, tvRemark, viewRedDot);
    }
    // Builds the error text from the failing ID's resource name; the thrown type is
    // NullPointerException even though the cause is a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
