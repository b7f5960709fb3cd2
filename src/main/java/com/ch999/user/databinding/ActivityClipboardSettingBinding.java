/*
 * Holds the views of the clipboard setting layout. inflate builds the layout without attaching it,
 * adds the root to the parent only when asked, and hands the root to bind. bind looks up the
 * switch and the toolbar by id and wraps them together with the root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.View.MDToolbar;
import com.ch999.user.R;

/**
 * Binding for activity_clipboard_setting.
 */
public final class ActivityClipboardSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat clipboardSwitch;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityClipboardSettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat clipboardSwitch, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.clipboardSwitch = clipboardSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, because attaching here would return the parent, and bind must
    // see the layout's own root.
    View root = inflater.inflate(R.layout.activity_clipboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipboardSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block returns as soon as both views are found. A lookup that misses breaks out
    // with id still holding that view's id, which the lines after the block turn into a resource
    // name for the exception.
    missingId: {
      id = R.id.clipboardSwitch;
      SwitchCompat clipboardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clipboardSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new ActivityClipboardSettingBinding((LinearLayout) rootView, clipboardSwitch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
