/*
 * Holds typed references to the views of the item_msg_center layout, whose root is a FrameLayout:
 * an icon, a RelativeLayout, a nested FrameLayout, a title and a bottom line. inflate creates the
 * view tree and hands it to bind, which resolves the five children in order and throws on the
 * first one that is absent.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.msgcenter.R;

public final class ItemMsgCenterBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView imgIcon;

  @NonNull public final RelativeLayout llMsg;

  @NonNull public final FrameLayout strangeContainer;

  @NonNull public final TextView tvTitle;

  @NonNull public final View viewBottomLine;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ItemMsgCenterBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout llMsg, @NonNull FrameLayout strangeContainer,
      @NonNull TextView tvTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llMsg = llMsg;
    this.strangeContainer = strangeContainer;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. When attachToParent is true the root is added
    // after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id naming it; finding all five falls through to the return.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llMsg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.strange_container;
      FrameLayout strangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (strangeContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child was found; a root of another type
      // throws ClassCastException.
      return new ItemMsgCenterBinding((FrameLayout) rootView, imgIcon, llMsg, strangeContainer,
          tvTitle, viewBottomLine);
    }
    // Example: with no tv_title in the tree, id is R.id.tv_title when the block is left, and the
    // NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
