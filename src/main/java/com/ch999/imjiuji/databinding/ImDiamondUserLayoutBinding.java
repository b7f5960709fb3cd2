// Generated view binding of res/layout/im_diamond_user_layout.xml.
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.imjiuji.R;

/**
 * Holds the root LinearLayout of the diamond-user layout and each of its child views, found by id,
 * so callers set text, images and clicks on these fields instead of searching the tree themselves.
 */
public final class ImDiamondUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivUserClass;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final LinearLayout llAction1;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final LinearLayout llAction2;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final TextView tvAction2;

  /**
   * Private: instances come only from bind, which looks every view up once, so each field is fixed
   * for the life of the binding.
   */
  private ImDiamondUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull View viewTop,
      @NonNull ImageView ivAvatar, @NonNull TextView tvUserName, @NonNull ImageView ivUserClass,
      @NonNull TextView tvLevel, @NonNull TextView tvUserTips, @NonNull LinearLayout llAction1,
      @NonNull ImageView ivAction1, @NonNull TextView tvAction1, @NonNull LinearLayout llAction2,
      @NonNull ImageView ivAction2, @NonNull TextView tvAction2) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.ivUserClass = ivUserClass;
    this.tvLevel = tvLevel;
    this.tvUserTips = tvUserTips;
    this.llAction1 = llAction1;
    this.ivAction1 = ivAction1;
    this.tvAction1 = tvAction1;
    this.llAction2 = llAction2;
    this.ivAction2 = ivAction2;
    this.tvAction2 = tvAction2;
  }

  /**
   * Returns the same LinearLayout that bind was handed, which inflate may already have added to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that the parent only supplies layout params, then adds the
   * view itself when attachToParent is true; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static ImDiamondUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_diamond_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast needs the root to be a LinearLayout, or it throws ClassCastException; every other
   * view is found by id among the root and its descendants.
   */
  @NonNull
  public static ImDiamondUserLayoutBinding bind(@NonNull View rootView) {
    return new ImDiamondUserLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.viewTop),
        rootView.findViewById(R.id.ivAvatar), rootView.findViewById(R.id.tvUserName),
        rootView.findViewById(R.id.ivUserClass), rootView.findViewById(R.id.tvLevel),
        rootView.findViewById(R.id.tvUserTips), rootView.findViewById(R.id.llAction1),
        rootView.findViewById(R.id.ivAction1), rootView.findViewById(R.id.tvAction1),
        rootView.findViewById(R.id.llAction2), rootView.findViewById(R.id.ivAction2),
        rootView.findViewById(R.id.tvAction2));
  }
}
