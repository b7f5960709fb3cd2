/*
 * Binds the item_product_category_main layout, a FrameLayout root holding a bold category name
 * text, two images, a ConstraintLayout, a LinearLayout and a plain View stored in the tag field.
 * inflate creates the tree from the resource and always ends in bind, which must find all six
 * children before it builds the binding; otherwise it throws and no binding is returned. Callers
 * then change the item through the final fields, which keep referring to the same views for the
 * binding's whole life.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProductCategoryMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBoldTextView categoryName;

  @NonNull
  public final ImageView ivCategoryName;

  @NonNull
  public final ImageView ivCategoryNameTag;

  @NonNull
  public final ConstraintLayout llCategory;

  @NonNull
  public final LinearLayout llCategoryTitle;

  /**
   * Held as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View tag;

  private ItemProductCategoryMainBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBoldTextView categoryName, @NonNull ImageView ivCategoryName,
      @NonNull ImageView ivCategoryNameTag, @NonNull ConstraintLayout llCategory,
      @NonNull LinearLayout llCategoryTitle, @NonNull View tag) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.ivCategoryName = ivCategoryName;
    this.ivCategoryNameTag = ivCategoryNameTag;
    this.llCategory = llCategory;
    this.llCategoryTitle = llCategoryTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.item_product_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both category_name and tag were
      // missing, the break happens at this first step and the message names category_name.
      id = R.id.category_name;
      CustomBoldTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_name;
      ImageView ivCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_name_tag;
      ImageView ivCategoryNameTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryNameTag == null) {
        break missingId;
      }

      id = R.id.ll_category;
      ConstraintLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; the six children were already
      // cast to their field types during lookup.
      return new ItemProductCategoryMainBinding((FrameLayout) rootView, categoryName, ivCategoryName,
          ivCategoryNameTag, llCategory, llCategoryTitle, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
