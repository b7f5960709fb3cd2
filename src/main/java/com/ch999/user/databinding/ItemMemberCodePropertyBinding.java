/*
 * Binds a small property row: a LinearLayout holding a number text and a title drawn by a
 * TextImageView. bind requires both children and throws with the first missing id; inflate creates
 * the view and delegates to bind.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemMemberCodePropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tvNumer; any TextView at that id satisfies the lookup.
   */
  @NonNull
  public final TextView tvNumer;

  @NonNull
  public final TextImageView tvTitle;

  private ItemMemberCodePropertyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumer,
      @NonNull TextImageView tvTitle) {
    this.rootView = rootView;
    this.tvNumer = tvNumer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCodePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCodePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row itself rather than parent, which is the
    // view bind needs to search.
    View root = inflater.inflate(R.layout.item_member_code_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCodePropertyBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block; its id is reported below.
    int id;
    // Example: if tvNumer is present but tvTitle is absent, id ends as R.id.tvTitle and the
    // message names that entry.
    missingId: {
      id = R.id.tvNumer;
      TextView tvNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMemberCodePropertyBinding((LinearLayout) rootView, tvNumer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
