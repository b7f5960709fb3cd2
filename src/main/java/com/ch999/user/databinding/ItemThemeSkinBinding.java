/*
 * Exposes the views of the item_theme_skin layout through final fields: background, tag and lock
 * RoundButtons, check, lock and theme ImageViews, a theme TextView and a ConstraintLayout Group.
 * Either inflate method inflates the layout and hands its root to bind. bind looks up all eight
 * ids and constructs the binding only when every lookup succeeded. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemThemeSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton bgView;

  /**
   * A ConstraintLayout Group references other views by id rather than containing them as children,
   * yet it is found by its own id like the other children.
   */
  @NonNull
  public final Group lockGroup;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final RoundButton lockText;

  @NonNull
  public final RoundButton tagText;

  @NonNull
  public final TextView themeText;

  private ItemThemeSkinBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton bgView,
      @NonNull Group lockGroup, @NonNull ImageView checkIcon, @NonNull ImageView lockIcon,
      @NonNull ImageView themeIcon, @NonNull RoundButton lockText, @NonNull RoundButton tagText,
      @NonNull TextView themeText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.lockGroup = lockGroup;
    this.checkIcon = checkIcon;
    this.lockIcon = lockIcon;
    this.themeIcon = themeIcon;
    this.lockText = lockText;
    this.tagText = tagText;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_theme_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSkinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The eight lookups run in fixed order. If groupLock is absent, only bgView has been resolved
    // when control leaves the block with id set to groupLock, and that name ends up in the
    // exception.
    missingId: {
      id = com.ch999.user.R.id.bgView;
      RoundButton bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.groupLock;
      Group lockGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockGroup == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.ivCheck;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.ivLock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.ivTheme;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tvLock;
      // The RoundButton type comes from the assignment, so a view with id tvLock of another class
      // would throw a ClassCastException instead of taking the null branch.
      RoundButton lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tvTag;
      RoundButton tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tvTheme;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      return new ItemThemeSkinBinding((ConstraintLayout) rootView, bgView, lockGroup, checkIcon,
          lockIcon, themeIcon, lockText, tagText, themeText);
    }
    // The numeric id is converted to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
