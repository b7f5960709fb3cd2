/*
 * Inflates or wraps the item_prosearch_hotrank layout and exposes its root LinearLayout plus three
 * children: a plain background View, a title TextView and a LinearLayout. inflate always defers to
 * bind, which resolves the children in a fixed order and throws on the first one it cannot find.
 * Callers therefore receive either a fully populated binding or an exception.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_prosearch_hotrank.
 */
public final class ItemProsearchHotrankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hotRankBg;

  @NonNull
  public final TextView hotRankTitle;

  @NonNull
  public final LinearLayout hotRankChildren;

  private ItemProsearchHotrankBinding(@NonNull LinearLayout rootView, @NonNull View hotRankBg, @NonNull TextView hotRankTitle, @NonNull LinearLayout hotRankChildren) {
    this.rootView = rootView;
    this.hotRankBg = hotRankBg;
    this.hotRankTitle = hotRankTitle;
    this.hotRankChildren = hotRankChildren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProsearchHotrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProsearchHotrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prosearch_hotrank, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProsearchHotrankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if hotRankBg and hotRankTitle are found but
    // hotRankChildren is not, id stays at R.id.hotRankChildren and the message carries that
    // resource's name.
    missingId: {
      id = R.id.hotRankBg;
      View hotRankBg = ViewBindings.findChildViewById(rootView, id);
      if (hotRankBg == null) {
        break missingId;
      }

      id = R.id.hotRankTitle;
      TextView hotRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotRankTitle == null) {
        break missingId;
      }

      id = R.id.hotRankChildren;
      // findChildViewById is generic, so this assignment casts to LinearLayout at run time. A view
      // of another type under this id throws ClassCastException instead of taking the missing-id
      // path.
      LinearLayout hotRankChildren = ViewBindings.findChildViewById(rootView, id);
      if (hotRankChildren == null) {
        break missingId;
      }

      return new ItemProsearchHotrankBinding((LinearLayout) rootView, hotRankBg, hotRankTitle, hotRankChildren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
