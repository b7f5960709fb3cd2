/*
 * Binds the drop-down item layout, whose root is itself the TextView. No child lookup is needed,
 * and the same view fills both fields.
 */
package com.ch999.lib.view.searchview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.lib.view.searchview.R;

public final class SvItemDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SvItemDropDownBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SvItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sv_item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvItemDropDownBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, a null root is rejected before any cast, with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new SvItemDropDownBinding((TextView) rootView, text);
  }
}
