/*
 * Binds the item_shop_evaluate_layout layout, whose root is a RelativeLayout, to typed references
 * for ten child views, among them RelativeLayout and LinearLayout containers. Both inflate
 * overloads go through bind, which checks each id in turn and builds the holder only when all are
 * found. A missing child stops binding with a NullPointerException naming the first absent id. A
 * layout change that drops or renames any of these ids therefore fails at bind time, not when a
 * field is first used.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views of the
 * one tree it was built from.
 */
public final class ItemShopEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgMyEvaluate;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView name;

  /**
   * Typed as a LinearLayout, so any rating widgets inside it are not exposed as fields and must be
   * reached through this container.
   */
  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlName;

  private ItemShopEvaluateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView imgMyEvaluate, @NonNull ImageView ivLevel, @NonNull View lineView,
      @NonNull TextView name, @NonNull LinearLayout rating, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.imgMyEvaluate = imgMyEvaluate;
    this.ivLevel = ivLevel;
    this.lineView = lineView;
    this.name = name;
    this.rating = rating;
    this.rlContent = rlContent;
    this.rlName = rlName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, a non-null parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopEvaluateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // On a break, control leaves this block with id set to the id just tried and goes to the
    // throw.
    missingId: {
      id = R.id.avatar;
      // The result is cast to the declared type at assignment, so a view with this id but of
      // another type throws ClassCastException and is not treated as missing.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_my_evaluate;
      ImageView imgMyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (imgMyEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // lineView is a plain View, so a view of any type with this id satisfies the lookup.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // All ten lookups have succeeded; the root cast needs a RelativeLayout.
      return new ItemShopEvaluateLayoutBinding((RelativeLayout) rootView, avatar, content, date,
          imgMyEvaluate, ivLevel, lineView, name, rating, rlContent, rlName);
    }
    // Example: if rl_content is missing, the nine earlier lookups have passed, id equals
    // R.id.rl_content, and rl_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
