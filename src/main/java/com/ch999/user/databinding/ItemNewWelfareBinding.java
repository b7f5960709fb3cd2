/*
 * Binds one welfare entry laid out in item_new_welfare: a FrameLayout root with a background
 * image, a list and a title. The inflate methods build the tree and pass it to bind. bind requires
 * all three children and either returns the binding or throws, naming the first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.user.R;

/**
 * Binds item_new_welfare: the welfare floor's background, title and list.
 */
public final class ItemNewWelfareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemNewWelfareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's own XML layout params are not applied.
   */
  @NonNull
  public static ItemNewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but never lets the inflater attach. The root is added
   * by hand only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemNewWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWelfareBinding bind(@NonNull View rootView) {
    // Lookups run ivBg, recyclerView, tvTitle. On the first null, id still holds that view's id;
    // for example, a missing recyclerView leaves id at R.id.recyclerView, and tvTitle is never
    // searched.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings in this package, this root must be a FrameLayout.
      // Any other root class makes the cast throw ClassCastException.
      return new ItemNewWelfareBinding((FrameLayout) rootView, ivBg, recyclerView, tvTitle);
    }
    // Turns the failing id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

