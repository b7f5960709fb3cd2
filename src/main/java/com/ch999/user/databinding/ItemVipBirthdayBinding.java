/*
 * Wraps the item_vip_birthday layout, whose root is itself an RCImageView, so no child lookups are
 * needed and the root is the only reference kept. inflate builds the view and passes it to bind,
 * which checks it for null and casts it.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemVipBirthdayBinding implements ViewBinding {
  @NonNull
  private final RCImageView rootView;

  private ItemVipBirthdayBinding(@NonNull RCImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RCImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; when attachToParent is true, the root is added through
   * parent.addView, so parent must be non-null.
   */
  @NonNull
  public static ItemVipBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBirthdayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root of the given view is not an RCImageView, this cast throws ClassCastException.
    return new ItemVipBirthdayBinding((RCImageView) rootView);
  }
}
