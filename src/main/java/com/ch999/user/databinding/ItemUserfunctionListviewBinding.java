/*
 * Holds direct references to the views of the item_userfunction_listview layout: an image, three
 * text views and the LinearLayout root. A caller either inflates the layout, which builds the view
 * tree and passes it to bind, or calls bind on a tree it already has. bind looks up each child by
 * id in a fixed order and fails with a NullPointerException naming the first id it cannot find.
 * The object keeps only these references, so each instance belongs to one view tree.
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

import com.ch999.user.R;

public final class ItemUserfunctionListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFunctionDec;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvLine;

  /**
   * This is the root view itself, cast to LinearLayout, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private ItemUserfunctionListviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvFunctionDec, @NonNull TextView tvFunctionTitle, @NonNull TextView tvLine,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvFunctionDec = tvFunctionDec;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvLine = tvLine;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemUserfunctionListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemUserfunctionListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userfunction_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfunctionListviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set again before each lookup, so after a break it still holds the id that failed. For
    // example, a missing tv_line leaves id at R.id.tv_line, and the message shows that resource's
    // name.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_function_dec;
      TextView tvFunctionDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDec == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // No lookup is done for this field; if the given view is not a LinearLayout, this cast
      // throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ItemUserfunctionListviewBinding((LinearLayout) rootView, ivImg, tvFunctionDec,
          tvFunctionTitle, tvLine, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
