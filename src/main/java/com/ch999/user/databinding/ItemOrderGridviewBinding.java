/*
 * Gives typed access to one order-menu cell laid out by item_order_gridview. The cell has an icon,
 * a HintTagLayout, two RoundButtons for badge text and count, and two TextViews for description
 * and title. Both inflate overloads end in bind, which resolves each child by id and throws if any
 * is absent, so a constructed binding holds six non-null views. The one-argument inflate passes no
 * parent, so the root gets no parent layout params.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.widget.HintTagLayout;

/**
 * Binds one cell of the user center's order menu (AccountAdapter, item_order_gridview): icon,
 * title, description, hint tag, count and badge text.
 */
public final class ItemOrderGridviewBinding implements ViewBinding {
  /**
   * This is the item layout's top view. It is private and exposed through getRoot, which is how
   * callers hand it to a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final HintTagLayout itemHintTag;

  @NonNull
  public final RoundButton badgeText;

  @NonNull
  public final RoundButton itemCount;

  @NonNull
  public final TextView itemShow;

  @NonNull
  public final TextView itemTitle;

  /**
   * The constructor is private, so instances come only from bind after every child lookup has
   * succeeded.
   */
  private ItemOrderGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage, @NonNull HintTagLayout itemHintTag,
      @NonNull RoundButton badgeText, @NonNull RoundButton itemCount, @NonNull TextView itemShow,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemHintTag = itemHintTag;
    this.badgeText = badgeText;
    this.itemCount = itemCount;
    this.itemShow = itemShow;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for its layout params. Attaching happens after inflation, so the
    // returned root is the cell rather than the parent, and bind searches beneath the cell.
    View root = inflater.inflate(R.layout.item_order_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGridviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookups are qualified with the module's R. findChildViewById searches under rootView;
      // a null result jumps out of the block with id left at the lookup that failed.
      id = com.ch999.user.R.id.iv_item_img;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.ll_item_hinttag;
      HintTagLayout itemHintTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHintTag == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tvBadgeText;
      RoundButton badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_item_count;
      RoundButton itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_item_show;
      TextView itemShow = ViewBindings.findChildViewById(rootView, id);
      if (itemShow == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast to succeed.
      return new ItemOrderGridviewBinding((LinearLayout) rootView, itemImage, itemHintTag,
          badgeText, itemCount, itemShow, itemTitle);
    }
    // This is reached only through a break. For example, a layout that lacks tv_item_title fails
    // here, and getResourceName turns that id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
