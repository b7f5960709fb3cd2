/*
 * Holds the LinearLayout root of item_detail_button and its four TextViews as final fields. The
 * inflate overloads create the tree and pass it to bind. bind finds each TextView beneath the root
 * in declaration order and throws with the resource name of the first one missing.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_detail_button: its root and each view with an id.
 */
public final class ItemDetailButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvItemButton;

  @NonNull
  public final TextView tvBtnTag;

  private ItemDetailButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountDown, @NonNull TextView tvButton, @NonNull TextView tvItemButton, @NonNull TextView tvBtnTag) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
    this.tvButton = tvButton;
    this.tvItemButton = tvItemButton;
    this.tvBtnTag = tvBtnTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying only layout params; it is added to
    // parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The field tvItemButton is filled from the snake-case id tv_item_button, unlike its
      // siblings, so renaming that id in the layout must be matched here.
      id = R.id.tv_item_button;
      TextView tvItemButton = ViewBindings.findChildViewById(rootView, id);
      if (tvItemButton == null) {
        break missingId;
      }

      id = R.id.tvBtnTag;
      TextView tvBtnTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTag == null) {
        break missingId;
      }

      // All four children are TextViews, so the constructor's positional arguments must stay in
      // declaration order; a swap would compile silently.
      return new ItemDetailButtonBinding((LinearLayout) rootView, tvCountDown, tvButton, tvItemButton, tvBtnTag);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
