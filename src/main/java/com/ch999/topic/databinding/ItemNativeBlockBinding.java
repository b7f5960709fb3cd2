/*
 * Wraps an inflated item_native_block view. inflate creates the layout and can add it to a parent;
 * bind then looks up the action and title text views and throws if either one is absent, so a
 * binding that gets built always holds both. ItemShopHistoryListBinding reaches this class through
 * bind, for its included header.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.topic.R;

/**
 * Binding for item_native_block, the header of a store page's block: its title and its action
 * text.
 */
public final class ItemNativeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView title;

  private ItemNativeBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, so parent must not be
    // null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_native_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBlockBinding bind(@NonNull View rootView) {
    TextView action = rootView.findViewById(R.id.action);
    TextView title = rootView.findViewById(R.id.title);
    if (action == null || title == null) {
      // If both views are missing, the message names action, because action is the one tested
      // first.
      String missingId = rootView.getResources().getResourceName(action == null ? R.id.action : R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemNativeBlockBinding((LinearLayout) rootView, action, title);
  }
}
