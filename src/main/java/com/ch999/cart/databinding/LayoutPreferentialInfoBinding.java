/*
 * Binds the layout_preferential_info layout: a LinearLayout root with a help ImageView, a
 * TextImageView content view and a TextView title. inflate builds the tree without attaching,
 * optionally adds it to a parent, and then calls bind. bind resolves ivHelp, tvContent and tvTitle
 * in that order and throws, naming the first missing id.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutPreferentialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextImageView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutPreferentialInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull TextImageView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferentialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferentialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout root and not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_preferential_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreferentialInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the missing id.
    int id;
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The ids tvContent and tvTitle are also used by the year-package layout. The search is
      // limited to views under rootView, so views with the same id in another part of the screen
      // are not picked up.
      id = R.id.tvContent;
      TextImageView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPreferentialInfoBinding((LinearLayout) rootView, ivHelp, tvContent, tvTitle);
    }
    // Reached only through a break, with id still holding the id of the failed lookup; for example
    // it is R.id.tvContent when ivHelp was found but tvContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
