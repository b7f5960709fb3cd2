/*
 * Gives typed access to the item_map_select layout: a LinearLayout root holding a name TextView
 * and a divider View. inflate builds the tree and passes its root to bind, which looks up each
 * child by ID in a fixed order and either returns a binding holding all of them or throws, naming
 * the first ID it could not find.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemMapSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userSettingChild;

  @NonNull
  public final TextView navName;

  @NonNull
  public final View vUserSettingChildBottomLine;

  private ItemMapSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userSettingChild, @NonNull TextView navName,
      @NonNull View vUserSettingChildBottomLine) {
    this.rootView = rootView;
    this.userSettingChild = userSettingChild;
    this.navName = navName;
    this.vUserSettingChildBottomLine = vUserSettingChildBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks for attachment, so inflate returns
    // the layout root for bind; parent still supplies layout params, and addView then does the
    // attaching.
    View root = inflater.inflate(R.layout.item_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return; id still holds the
    // ID that failed, so if tvNavName is found but the divider is not, the divider's ID is
    // reported.
    missingId: {
      // The root doubles as userSettingChild, so getRoot and this field refer to the same
      // LinearLayout.
      LinearLayout userSettingChild = (LinearLayout) rootView;
      id = R.id.tvNavName;
      TextView navName = ViewBindings.findChildViewById(rootView, id);
      if (navName == null) {
        break missingId;
      }

      id = R.id.v_user_setting_child_bottom_line;
      View vUserSettingChildBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vUserSettingChildBottomLine == null) {
        break missingId;
      }

      return new ItemMapSelectBinding((LinearLayout) rootView, userSettingChild, navName,
          vUserSettingChildBottomLine);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
