/*
 * Wraps the item_theme_icon layout, whose ConstraintLayout root holds two RoundButtons, an
 * ImageView and a TextImageView, into typed fields. bind is the single path to an instance, used
 * directly or after either inflate method. It checks all four ids before constructing, so a
 * returned binding never has a null field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemThemeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton bgView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RoundButton tagText;

  @NonNull
  public final TextImageView iconView;

  private ItemThemeIconBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton bgView,
      @NonNull ImageView checkIcon, @NonNull RoundButton tagText,
      @NonNull TextImageView iconView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.checkIcon = checkIcon;
    this.tagText = tagText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies parent's layout parameters to the root while
    // keeping the returned view the root itself; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.item_theme_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Ids are tried in the order bgView, ivCheck, tvTag, viewIcon. The first null result leaves id
    // at that value and jumps to the throw, so a layout lacking only viewIcon still performs the
    // three earlier lookups before failing.
    missingId: {
      id = com.ch999.user.R.id.bgView;
      RoundButton bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.ivCheck;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tvTag;
      RoundButton tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.viewIcon;
      TextImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root class raises a
      // ClassCastException here.
      return new ItemThemeIconBinding((ConstraintLayout) rootView, bgView, checkIcon, tagText,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
